/*
 * Builds a zip archive of the time-series data for all visible sensors in one project and delivers
 * it to the UI as a one-shot effect. The export starts when the view model is created and runs in
 * viewModelScope, so it is cancelled if the view model is cleared. The project, its visible pours
 * and the preferences are each read once from database flows. Each pour's sensors are then written
 * as CSV entries. The units and time zone from those preferences shape every CSV.
 */
package com.landalia.mobile.concretesensors.ui.projects.details

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landalia.mobile.concretesensors.localstorage.database.AppDatabase
import com.landalia.mobile.concretesensors.localstorage.filesystem.FileSystem
import com.landalia.mobile.concretesensors.model.Preferences
import com.landalia.mobile.concretesensors.model.Sensor
import com.landalia.mobile.concretesensors.ui.sensors.internal.TimeSeriesService
import com.landalia.mobile.concretesensors.ui.util.getNotNull
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ShareAllSensorDataViewModel @Inject constructor(
    internal val database: AppDatabase,
    private val fileSystem: FileSystem,
    savedStateHandle: SavedStateHandle,
    private val timeSeriesService: TimeSeriesService,
) : ViewModel() {

    sealed class Effect {
        data class Loaded(val zipFile: File) : Effect()
    }

    /**
     * A buffered channel lets send finish before the UI starts collecting, so the zip still
     * arrives if the UI subscribes late; receiveAsFlow gives each effect to only one collector.
     */
    private val _effects = Channel<Effect>(Channel.BUFFERED)
    val effects = _effects.receiveAsFlow()

    private val projectUUID = savedStateHandle.getNotNull<String>("project_uuid")

    init {
        viewModelScope.launch {
            val exported = exportAllSensorData()
            _effects.send(Effect.Loaded(zipFile = exported))
        }
    }

    private suspend fun exportAllSensorData(): File {
        // filterNotNull then first suspends until a project row exists, so the export waits
        // instead of failing when the row is absent.
        val project = database.projects().streamByUUID(projectUUID)
            .filterNotNull()
            .first()

        // If this flow ends without emitting, no pours are exported.
        val pours = database.pours().streamAllVisibleByProjectUUID(projectUUID)
            .firstOrNull()
            ?: listOf()

        val prefs = database.preferences().streamPreferences()
            .filterNotNull()
            .first()

        // Entries are grouped under the pour's name; for example, pour P1 with sensor S2 yields
        // S2-temperature-data.csv in the P1 group.
        return fileSystem.fileStorage().createZipFile("${project.name}-data.zip") { zipFile ->
            pours.forEach { pour ->
                val sensors = database.sensors().findAllVisibleByPourUUID(pour.uuid)
                sensors.forEach { sensor ->
                    temperatureCSV(sensor, prefs).inputStream().use { inputStream ->
                        zipFile.addData(pour.name, "${sensor.name}-temperature-data.csv", inputStream)
                    }

                    rhCSV(sensor, prefs)?.let { rhData ->
                        rhData.inputStream().use { inputStream ->
                            zipFile.addData(pour.name, "${sensor.name}-rh-data.csv", inputStream)
                        }
                    }

                    strengthCSV(sensor, prefs)?.let { csvData ->
                        csvData.inputStream().use { inputStream ->
                            zipFile.addData(pour.name, "${sensor.name}-strength-data.csv", inputStream)
                        }
                    }
                }
            }
        }
    }

    private suspend fun temperatureCSV(sensor: Sensor, prefs: Preferences): ByteArray {
        // Only the series' first emission is used, giving a snapshot taken at export time.
        return timeSeriesService.findTemperatureSeries(sensor.uuid, prefs.temperatureUnit).first()
            .toCSV(prefs.timeZone)
            .toByteArray(Charsets.UTF_8)
    }

    private suspend fun rhCSV(sensor: Sensor, prefs: Preferences): ByteArray? {
        // Sensors flagged nonRH get no RH entry in the archive.
        if (sensor.nonRH) {
            return null
        }

        val series = timeSeriesService.findRHSeries(sensor.uuid).first()
        return series.toCSV(prefs.timeZone).toByteArray(Charsets.UTF_8)
    }

    private suspend fun strengthCSV(sensor: Sensor, prefs: Preferences): ByteArray? {
        val series = timeSeriesService.findStrengthSeries(sensor.uuid, prefs.strengthUnit).first()

        // A sensor with no strength points gets no strength entry, but it still gets a temperature
        // entry.
        if (series.dataPoints.isEmpty()) {
            return null
        }

        return series.toCSV(prefs.timeZone).toByteArray(Charsets.UTF_8)
    }
}
