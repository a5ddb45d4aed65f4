/*
 * Fetches a pour report's raw bytes by remote object id, in standard or linked-sensor form.
 */
package com.landalia.mobile.concretesensors.networking

interface ReportEndpoints {

    suspend fun getStandardPourReportData(remoteObjectId: String): ByteArray?

    suspend fun getLinkedSensorPourReportData(remoteObjectId: String): ByteArray?
}
