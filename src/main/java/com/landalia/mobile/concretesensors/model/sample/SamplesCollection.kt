package com.landalia.mobile.concretesensors.model.sample

import com.landalia.mobile.concretesensors.model.shared.TimeInterval
import com.landalia.mobile.concretesensors.model.util.getShort
import com.landalia.mobile.concretesensors.model.util.interval
import com.landalia.mobile.concretesensors.model.util.plus
import java.util.Date

/**
 * A immutable list of samples.
 *
 * This list contains only measurements of a single sensor, but not all samples of that sensor. Therefore, each
 * sample is represented as a tuple of recording time, sequence number, and temperature reading value. The [List.get]
 * method is adjusted accordingly:
 *
 * - The [sequenceNumbers] property can be used to find the sequence number of a measurement index
 * - Gaps in the data can be detected by its [IndexSet.containsGaps] property
 * - The position of a retrieved sample within the overall data set can be computed using the [IndexSet.index] function
 * - The time when a measurement was taken can be computed from the [initialRecordedAt] property and the [CollectionFrequency]
 *
 * #### Data representation
 * The collection stores list of sampled temperatures in
 * a compressed form, as 16-bit values taking two bytes each.
 *
 * Scaling is such that, for each nominal sensor reading value recorded, its value equals the "raw" value
 * stored in two bytes of [data], times 0.01°C. Values of -327.67°C
 * represent failed readings that should be assume to represent empty samples.
 *
 * @property collectionFrequency Time interval between measurements. Can be constant, or constant within a set of samples, and then change to a second interval.
 * @property data Raw representation of measurement values (see notion above).
 * @property initialRecordedAt Time of initial measurement
 * @property sequenceNumbers Sequence numbers of samples stored
 */
data class SamplesCollection(
    val collectionFrequency: CollectionFrequency,
    val data: ByteArray,
    val initialRecordedAt: Date,
    val sequenceNumbers: IndexSet
) : AbstractList<Sample>() {

    /**
     * Each sample takes two bytes; with an odd byte count the trailing byte is not part of any
     * sample.
     */
    override val size: Int get() = data.size / 2

    /**
     * The time interval between the first and last sample in the collection, or zero if it is empty.
     */
    val interval: TimeInterval get() = firstOrNull()?.let { first -> lastOrNull()?.let { last -> last.recordedAt interval first.recordedAt } } ?: TimeInterval.zero()

    override fun get(index: Int): Sample {
        // A position with no sequence number falls back to sequence 0.
        val sequenceNumber = sequenceNumbers.index(index)?.toLong() ?: 0
        // Sequence numbers start at 1, so sample 1 lies at initialRecordedAt. With a constant 60
        // s, sequence 3 lies 120 s later.
        val recordedAt = initialRecordedAt + collectionFrequency.intervalAt(sequenceNumber - 1)
        val temperatureInt16 = data.getShort(index * 2)
        // The raw value is in hundredths of a degree: 2150 gives 21.5. Raw -32767 gives exactly
        // the same double as FAILED_SENSOR_READING, so the equality check matches it.
        val temperature = temperatureInt16 / 100.0
        return Sample(recordedAt, sequenceNumber, if (temperature == FAILED_SENSOR_READING) null else temperature)
    }

    // Compares the raw data by content rather than by array identity
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This is only equal to another SamplesCollection, never to some other list holding the
        // same samples.
        if (other !is SamplesCollection) return false
        return collectionFrequency == other.collectionFrequency &&
            data.contentEquals(other.data) &&
            sequenceNumbers == other.sequenceNumbers &&
            initialRecordedAt == other.initialRecordedAt
    }

    /**
     * Uses the same fields as equals, hashing data by content, so equal collections get equal
     * hashes.
     */
    override fun hashCode(): Int {
        var result = collectionFrequency.hashCode()
        result = 31 * result + data.contentHashCode()
        result = 31 * result + sequenceNumbers.hashCode()
        result = 31 * result + initialRecordedAt.hashCode()
        return result
    }

    /**
     * Retrieve list of samples in a time interval.
     * @param beginning Beginning of time interval. Samples before that time are excluded.
     * @param duration Duration of time interval. If not null, then only [duration] after the [beginning] date is included.
     * @return List of samples within the date range defined by [beginning] and [duration]
     */
    fun samples(beginning: Date, duration: TimeInterval? = null): List<Sample> =
        if (duration != null) {
            // The range is closed, so samples at exactly beginning or beginning + duration are
            // included.
            val range = beginning..(beginning + duration)
            this.filter { it.recordedAt in range }
        } else {
            // With no duration, every sample from beginning onward is kept, beginning included.
            this.filter { it.recordedAt >= beginning }
        }

    companion object {
        const val FAILED_SENSOR_READING = -327.67
    }
}
