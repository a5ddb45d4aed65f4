package com.landalia.mobile.concretesensors.ble

/**
 * Reports connection progress from the number of rh bytes written so far.
 */
class RetrieveRhDataRhBytes(
    private val rhSamplesCursor: Long,
    private val connection: SensorConnection,
) {
    /**
     * Opto and temperature totals come from the connection's current sample counts. Only the RH
     * total grows, starting from rhSamplesCursor.
     */
    suspend operator fun invoke(totalWrittenToRhBytes: Int) = connection.updateConnectionProgress(
        optoReadingsCount = connection.sampleCounts.optoReadingsCount,
        rhSamplesCount = rhSamplesCursor + totalWrittenToRhBytes / connection.samplesDataPersister.bytesPerRHSample,
        temperatureSamplesCount = connection.sampleCounts.temperatureSamplesCount,
    )
}
