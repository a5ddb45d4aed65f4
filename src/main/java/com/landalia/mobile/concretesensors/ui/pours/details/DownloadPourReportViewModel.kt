/*
 * Downloads one pour report as a PDF when the view model is created and delivers the outcome as a
 * single Report effect. The init block runs downloadPourReport in viewModelScope. That method logs
 * an analytics event for the report type, loads the pour from the local database and picks the
 * backend call, which downloadReport then runs. downloadReport checks reachability, fetches the
 * bytes, writes them to a temp file and turns not-found, HTTP and IO failures into Report errors.
 */
package com.landalia.mobile.concretesensors.ui.pours.details

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landalia.mobile.concretesensors.localstorage.database.AppDatabase
import com.landalia.mobile.concretesensors.localstorage.filesystem.FileSystem
import com.landalia.mobile.concretesensors.networking.Backend
import com.landalia.mobile.concretesensors.ui.shared.AnalyticsGateway
import com.landalia.mobile.concretesensors.ui.util.getNotNull
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import retrofit2.HttpException
import timber.log.Timber

@HiltViewModel
class DownloadPourReportViewModel @Inject constructor(
    internal val backend: Backend,
    private val database: AppDatabase,
    private val fileSystem: FileSystem,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Buffered so the result waits here until the UI collects it; receiveAsFlow hands each Report
     * to one collector and does not replay it.
     */
    private val _effects = Channel<Report>(Channel.BUFFERED)
    val effects: Flow<Report> = _effects.receiveAsFlow()

    private val pourUUID = savedStateHandle.getNotNull<String>("pour_uuid")
    private val reportType = savedStateHandle.getNotNull<PourReportType>("report_type")

    /**
     * Starts once per view model instance, so a configuration change that keeps the view model
     * does not download again.
     */
    init {
        viewModelScope.launch {
            _effects.send(downloadPourReport())
        }
    }

    private suspend fun downloadPourReport(): Report {
        when (reportType) {
            PourReportType.Standard -> AnalyticsGateway.logEvent("generate_standard_report")
            PourReportType.LinkedSensor -> AnalyticsGateway.logEvent("generate_linked_sensor_report")
            else -> {}
        }

        val pour = database.pours().findByUUID(pourUUID)
        val remoteObjectId = pour?.remoteObjectId
        // A pour missing locally or without a remoteObjectId returns ReportNotFoundError before
        // any network call.
        if (pour == null || remoteObjectId == null) {
            return Report.ReportNotFoundError
        } else return when (reportType) {
            PourReportType.Standard -> downloadReport("${pour.name}-standard-report.pdf") {
                backend.reports().getStandardPourReportData(remoteObjectId)
            }
            else -> downloadReport("${pour.name}-linked-sensor-report.pdf") {
                backend.reports().getLinkedSensorPourReportData(remoteObjectId)
            }
        }
    }

    private suspend fun downloadReport(
        filename: String,
        block: suspend () -> ByteArray?
    ): Report {
        // An unreachable backend returns NetworkUnreachableError; a null body means
        // ReportNotFoundError, while HTTP and IO failures give DownloadError.
        if (!backend.isReachable()) return Report.NetworkUnreachableError
        val reportBody = try {
            block() ?: return Report.ReportNotFoundError
        } catch (e: HttpException) {
            Timber.w("Server error fetching report: $e")
            return Report.DownloadError
        } catch (e: IOException) {
            Timber.w("Server error fetching report: $e")
            return Report.DownloadError
        }
        // A failure writing the temp file also becomes DownloadError
        val file = try {
            fileSystem.fileStorage().createTempFile(filename) {
                it.write(reportBody)
            }
        } catch (e: IOException) {
            Timber.w("Error writing report file: $e")
            return Report.DownloadError
        }
        return Report.Success(file)
    }

}
