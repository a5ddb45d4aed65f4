package com.landalia.mobile.concretesensors.ble

/**
 * Reports connection progress from the number of temperature bytes written so far.
 */
class RetrieveTemperatureDataTemperatureBytes(
    private val temperatureSamplesCursor: Long,
    private val connection: SensorConnection,
) {
    /**
     * The opto total comes from the current sample counts and RH reports 0. Temperature resumes
     * from the cursor, e.g. cursor 50 plus 12 bytes at 4 bytes each gives 53.
     */
    suspend operator fun invoke(totalWrittenToTemperatureBytes: Int) =
        connection.updateConnectionProgress(
            optoReadingsCount = connection.sampleCounts.optoReadingsCount,
            rhSamplesCount = 0,
            temperatureSamplesCount = temperatureSamplesCursor + totalWrittenToTemperatureBytes / connection.samplesDataPersister.bytesPerTemperatureSample,
        )
}
