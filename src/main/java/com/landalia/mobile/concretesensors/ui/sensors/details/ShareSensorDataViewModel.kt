/*
 * Exports one sensor's readings as CSV files for sharing, starting as soon as the view model is
 * created. It waits for the stored preferences and the sensor record, turns each time series into
 * UTF-8 CSV bytes using the preferred units and time zone, and writes each one to a temporary
 * file. The files reach the UI as a single Loaded effect sent through a channel. The temperature
 * file is always written, while the humidity and strength files may be absent.
 */
package com.landalia.mobile.concretesensors.ui.sensors.details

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
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ShareSensorDataViewModel @Inject constructor(
    private val database: AppDatabase,
    private val fileSystem: FileSystem,
    savedStateHandle: SavedStateHandle,
    private val timeSeriesService: TimeSeriesService
) : ViewModel() {

    /**
     * The buffered channel holds the result until the screen starts collecting, so an export that
     * finishes first is not lost.
     */
    private val _effects = Channel<Effect>(Channel.BUFFERED)

    /**
     * Because this uses receiveAsFlow, each effect goes to only one collector and is consumed
     * once.
     */
    val effects: Flow<Effect> = _effects.receiveAsFlow()

    private val sensorUUID = savedStateHandle.getNotNull<String>("sensor_uuid")

    init {
        // Runs the export once per view model in viewModelScope, so it is cancelled if the view
        // model is cleared before it finishes.
        viewModelScope.launch {
            _effects.send(exportSensorData())
        }
    }

    private suspend fun exportSensorData() : Effect {
        // filterNotNull then first suspends until a non-null value arrives, so the export does not
        // start until preferences exist.
        val preferences = database.preferences()
            .streamPreferences()
            .filterNotNull()
            .first()

        val sensor = database.sensors()
            .streamByUUID(sensorUUID)
            .filterNotNull()
            .first()

        // File names are built from the sensor name, so a sensor named "Slab A" gives "Slab
        // A-temperature-data.csv".
        val filename = "${sensor.name}-temperature-data.csv"

        val temperatureCSV = temperatureCSV(sensor, preferences)

        val temperatureFile = writeFile(filename, temperatureCSV)

        val rhCSV = rhCSV(sensor, preferences)

        val rhFile = rhCSV?.let {
            writeFile("${sensor.name}-rh-data.csv", it)
        }

        val strengthCSV = strengthCSV(sensor, preferences)

        val strengthFile = strengthCSV?.let {
            writeFile("${sensor.name}-strength-data.csv", it)
        }

        return Effect.Loaded(
            rhCSVFile = rhFile,
            strengthCSVFile = strengthFile,
            temperatureCSVFile = temperatureFile
        )
    }

    private suspend fun temperatureCSV(
        sensor: Sensor,
        preferences: Preferences
    ): ByteArray {
        val timeSeries = timeSeriesService
            .findTemperatureSeries(sensor.uuid, preferences.temperatureUnit)
            .first()

        return timeSeries.toCSV(preferences.timeZone).toByteArray(Charsets.UTF_8)
    }

    private suspend fun rhCSV(
        sensor: Sensor,
        preferences: Preferences
    ) : ByteArray? {
        // Sensors flagged nonRH have no humidity series, so no RH file is made and Loaded gets
        // null.
        if (sensor.nonRH) {
            return null
        }

        val timeSeries = timeSeriesService
            .findRHSeries(sensor.uuid)
            .first()

        return timeSeries.toCSV(preferences.timeZone).toByteArray(Charsets.UTF_8)
    }

    private suspend fun strengthCSV(
        sensor: Sensor,
        preferences: Preferences
    ) :  ByteArray?{
        val timeSeries  = timeSeriesService.findStrengthSeries(
            sensor.uuid, preferences.strengthUnit
        )
            .first()

        // An empty strength series yields null and no file, not an empty export.
        if (timeSeries.dataPoints.isEmpty()) {
            return null
        }

        return timeSeries.toCSV(preferences.timeZone).toByteArray(Charsets.UTF_8)
    }

    private suspend fun writeFile(filename: String, data: ByteArray) =
        fileSystem.fileStorage().createTempFile(filename) { writer ->
            writer.write(data)
        }

    /**
     * Loaded is the only effect, and its nullable files mark the optional series.
     */
    sealed class Effect {
        data class Loaded(
            val rhCSVFile: File?,
            val strengthCSVFile: File?,
            val temperatureCSVFile: File,
        ) : Effect()
    }
}
