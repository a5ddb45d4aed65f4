package com.landalia.mobile.concretesensors.model.sample

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.Date

/**
 * Each sample is a tuple of recording time, sequence number and temperature recorded.
 * The sequence number can be used for identifying samples of the same sensor if their recording times match.
 * @param recordedAt Time of measurement
 * @param sequenceNumber Sequence number of this sample
 * @param value Temperature reading or null
 */
data class Sample(
    val recordedAt: Date,
    val sequenceNumber: Long,
    val value: Double?
) {
    companion object {
        /**
         * The adapter is built once and shared by all calls. Dates are read and written as RFC
         * 3339 strings. serializeNulls writes a null value as "value": null instead of leaving the
         * key out. Malformed JSON makes Moshi throw rather than return an empty list.
         */
        private val samplesJsonAdapter: JsonAdapter<List<Sample>> = Moshi.Builder()
            .add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe())
            .add(KotlinJsonAdapterFactory())
            .build()
            .adapter<List<Sample>>(Types.newParameterizedType(List::class.java, Sample::class.java))
            .serializeNulls()

        /**
         * Parse list of samples from their JSON representation
         * @param json JSON string to parse
         * @return Parsed instance, or empty list if the JSON decodes to null.
         */
        fun fromJson(json: String) = samplesJsonAdapter.fromJson(json) ?: listOf()

        /**
         * Encode list of samples as JSON.
         * @param samples List of Samples to serialize
         * @return JSON string
         */
        fun toJson(samples: List<Sample>) = samplesJsonAdapter.toJson(samples)
    }
}
