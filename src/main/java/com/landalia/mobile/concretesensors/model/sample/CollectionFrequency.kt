package com.landalia.mobile.concretesensors.model.sample

import com.landalia.mobile.concretesensors.model.shared.TimeInterval

/**
 * The sampling frequency of a collection of temperature samples.
 * Frequency can be specified as either constant, or as two values, where frequency
 * varies after [firstFrequencyCount] samples.
 * @param firstFrequency Initial or constant sampling frequency
 * @param firstFrequencyCount Number of samples that started at [firstFrequency]
 * @param lastFrequency Sampling frequency after [firstFrequencyCount] samples
 */
data class CollectionFrequency(
    val firstFrequency: TimeInterval,
    val firstFrequencyCount: Long?,
    val lastFrequency: TimeInterval?
) {
    /**
     * Constant sampling frequency
     */
    constructor(onlyFrequency: TimeInterval): this(onlyFrequency, null, null)

    /**
     * Compute time interval for sequence position
     * @param index Index # in series of measurements (starts with 0)
     * @return Time interval since initial sample
     */
    fun intervalAt(index: Long) =
        if ((firstFrequencyCount != null) && (lastFrequency != null) && (index > firstFrequencyCount)) {
            // After the first phase each extra sample adds lastFrequency. With firstFrequency 60
            // s, firstFrequencyCount 10 and lastFrequency 300 s, index 12 gives 60 s * 10 + 300 s
            // * 2 = 1200 s.
            firstFrequency * firstFrequencyCount + lastFrequency * (index - firstFrequencyCount)
        } else {
            // Used for a constant frequency, and for indexes within the first phase. With 60 s,
            // index 5 gives 300 s, and index 0 gives zero.
            firstFrequency * index
        }

    /**
     * Compute time interval between sequence positions
     * @param index1 Index # in series of measurements (starts with 0)
     * @param index2 Index # in series of measurements (must be > [index1])
     * @return Time interval
     */
    fun intervalBetween(index1: Long, index2: Long) =
        intervalAt(index2) - intervalAt(index1)
}
