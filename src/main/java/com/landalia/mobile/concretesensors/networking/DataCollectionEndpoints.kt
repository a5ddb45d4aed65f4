/*
 * Describes uploading one collection of recorded data points in a single create call, together
 * with its drawing position, reset count and type.
 */
package com.landalia.mobile.concretesensors.networking

import java.util.Date

interface DataCollectionEndpoints {
    /** A data point collection request. */
    data class DataCollectionRequest(
        val data: List<DataPoint>,
        val deleted: Boolean = false,
        val drawingId: String?,
        val drawingX: Double,
        val drawingY: Double,
        val lastUpdatedAt: Date,
        val lightResetsCount: Int,
        val sensorId: String?,
        val type: String,
        val uuid: String,
    ) {
        /**
         * One reading, carrying its own uuid, collector id and sequence number along with its
         * value and recording time.
         */
        data class DataPoint(
            val collectorId: Int,
            val recordedAt: Date,
            val sequenceNumber: Long,
            val uuid: String,
            val value: Double,
        )
    }

    /**
     * Returns nothing; the request's uuid is what identifies the collection.
     */
    suspend fun create(dataCollection: DataCollectionRequest)
}
