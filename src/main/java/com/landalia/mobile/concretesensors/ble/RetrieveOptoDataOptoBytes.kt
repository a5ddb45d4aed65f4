package com.landalia.mobile.concretesensors.ble

/**
 * Reports connection progress from the number of opto bytes written so far.
 */
class RetrieveOptoDataOptoBytes(
    private val optoCursor: Long,
    private val connection: SensorConnection,
) {
    /**
     * Opto readings resume from optoCursor, e.g. cursor 100 plus 40 bytes at 2 bytes per reading
     * reports 120. RH and temperature report 0.
     */
    suspend operator fun invoke(totalWrittenToOptoBytes: Int) = connection.updateConnectionProgress(
        optoReadingsCount = optoCursor + totalWrittenToOptoBytes / connection.samplesDataPersister.bytesPerOptoReading,
        rhSamplesCount = 0,
        temperatureSamplesCount = 0,
    )
}
