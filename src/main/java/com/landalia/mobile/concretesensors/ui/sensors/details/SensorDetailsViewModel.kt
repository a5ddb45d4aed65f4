/*
 * Builds the screen state for one sensor, whose UUID comes from the saved-state key "sensorUUID",
 * and deletes that sensor on request. Preferences drive a combined stream of the sensor row and
 * three chart flows, which getSensorDetails folds into one SensorDetails and stateIn exposes as
 * state. state starts as null, and stays null until preferences and the sensor row have each
 * emitted a non-null value. deleteSensor writes soft-delete flags locally, asks the sync engine to
 * push them, and then reports Finished through the effects channel.
 */
package com.landalia.mobile.concretesensors.ui.sensors.details

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landalia.mobile.concretesensors.localstorage.database.AppDatabase
import com.landalia.mobile.concretesensors.localstorage.database.markSensorDirty
import com.landalia.mobile.concretesensors.localstorage.database.update
import com.landalia.mobile.concretesensors.model.Preferences
import com.landalia.mobile.concretesensors.model.SensorWithConfig
import com.landalia.mobile.concretesensors.model.charting.Chart
import com.landalia.mobile.concretesensors.model.charting.LoadingChart
import com.landalia.mobile.concretesensors.model.charting.RHTimeSeries
import com.landalia.mobile.concretesensors.model.charting.StrengthTimeSeries
import com.landalia.mobile.concretesensors.model.charting.TemperatureTimeSeries
import com.landalia.mobile.concretesensors.sync.SyncEngine
import com.landalia.mobile.concretesensors.ui.sensors.internal.TimeSeriesService
import com.landalia.mobile.concretesensors.ui.util.getNotNull
import com.landalia.mobile.concretesensors.ui.util.whileViewSubscribed
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class SensorDetailsViewModel @Inject constructor(
    private val database: AppDatabase,
    savedStateHandle: SavedStateHandle,
    private val syncEngine: SyncEngine,
    private val timeSeriesService: TimeSeriesService
) : ViewModel() {

    /**
     * One-off events for the screen, kept apart from state. Finished is sent only after a delete
     * has been written and sync has been triggered.
     */
    enum class Effect {
        Finished
    }

    /**
     * A buffered channel, so send suspends only once the buffer is full. receiveAsFlow hands each
     * effect to a single collector rather than replaying it.
     */
    private val _effects = Channel<Effect>(Channel.BUFFERED)
    val effects: Flow<Effect> = _effects.receiveAsFlow()

    /**
     * Declared before sensorUUID, but sensorUUID is read only inside the flatMapLatest lambda,
     * which runs when preferences emit.
     */
    val state: StateFlow<SensorDetails?> = streamSensorDetails().stateIn(
        viewModelScope,
        whileViewSubscribed,
        null
    )

    private val sensorUUID = savedStateHandle.getNotNull<String>("sensorUUID")

    fun deleteSensor() {
        // Related alerts, configs and links are flagged as deleted, not removed, and the sensor
        // follows. markSensorDirty comes before triggerSync so that the sync has the change to
        // send.
        viewModelScope.launch {
            // Mark all related records as deleted
            database.alerts().markDeletedBySensorUUID(sensorUUID)
            database.sensorGlobalConfigs().markDeletedBySensorUUID(sensorUUID)
            database.sensorLinks().markDeletedBySensorUUID(sensorUUID)

            // Mark this sensor as deleted
            database.sensors().update(sensorUUID) {
                it.copy(deleted = true)
            }

            // Mark the sensor as dirty
            database.markSensorDirty(sensorUUID)

            // Trigger sync
            syncEngine.triggerSync()

            // Notify subscribers
            _effects.send(Effect.Finished)
        }
    }

    /**
     * flatMapLatest cancels the inner combine on each new preferences value, so a unit or
     * time-zone change rebuilds every chart and briefly shows Loading again. combine needs one
     * value from each of its four flows. The chart flows supply theirs at once through onStart, so
     * the sensor row is what gates the first emission.
     */
    private fun streamSensorDetails() =
        database.preferences().streamPreferences().filterNotNull().flatMapLatest { pref ->
            combine(
                database.sensorsWithConfig().streamByUUID(sensorUUID).filterNotNull(),
                findRHChart(sensorUUID, pref),
                findStrengthChart(sensorUUID, pref),
                findTemperatureChart(sensorUUID, pref),
            ) { sensorWithConfig, rhChart, strengthChart, temperatureChart ->
                getSensorDetails(sensorWithConfig, pref, rhChart, strengthChart, temperatureChart)
            }
        }

    /**
     * RH charts use Polyline simplification, while strength and temperature charts use
     * MinInterval. All three use the same rule: a chart needs at least two points.
     */
    private fun findRHChart(uuid: String, pref: Preferences) =
        timeSeriesService.findRHSeries(uuid).map { series ->
            if (series.dataPoints.size >= 2) {
                LoadingChart.Some(
                    Chart(
                        dataSet = series,
                        simplificationStrategy =  Chart.SimplificationStrategy.Polyline,
                        timeZone = pref.timeZone
                    )
                )
            } else {
                // A series with zero or one data point gives None. For example, a single reading
                // cannot be drawn as a line.
                LoadingChart.None
            }
        }.onStart {
            // Emitted before the series flow produces anything, so combine can emit without
            // waiting on the slower queries.
            emit(LoadingChart.Loading)
        }

    /**
     * The strength series is requested in the preferred strength unit, so a unit change produces a
     * new series.
     */
    private fun findStrengthChart(uuid: String, pref: Preferences) =
        timeSeriesService.findStrengthSeries(uuid, pref.strengthUnit).map { series ->
            if (series.dataPoints.size >= 2) {
                LoadingChart.Some(
                    Chart(
                        dataSet = series,
                        simplificationStrategy =  Chart.SimplificationStrategy.MinInterval,
                        timeZone = pref.timeZone
                    )
                )
            } else {
                LoadingChart.None
            }
        }.onStart {
            emit(LoadingChart.Loading)
        }

    /**
     * Works like findStrengthChart, but for temperature in the preferred temperature unit.
     */
    private fun findTemperatureChart(uuid: String, pref: Preferences) =
        timeSeriesService.findTemperatureSeries(uuid, pref.temperatureUnit).map { series ->
            if (series.dataPoints.size >= 2) {
                LoadingChart.Some(
                    Chart(
                        dataSet = series,
                        simplificationStrategy =  Chart.SimplificationStrategy.MinInterval,
                        timeZone = pref.timeZone
                    )
                )
            } else {
                LoadingChart.None
            }
        }.onStart {
            emit(LoadingChart.Loading)
        }

    /**
     * Merges the sensor row, preferences and the chart states into a single value. This runs on
     * every combine emission. The null identifier becomes "". isLightResetting holds, for example,
     * when lightResetsCount is 3 and no temperature reading exists yet.
     */
    private suspend fun getSensorDetails(
        sensorWithConfig: SensorWithConfig,
        prefs: Preferences,
        rhChart: LoadingChart<RHTimeSeries>,
        strengthChart: LoadingChart<StrengthTimeSeries>,
        temperatureChart: LoadingChart<TemperatureTimeSeries>,
    ): SensorDetails {

        val sensor = sensorWithConfig.sensor

        // The latest RH point is read again from the first emission of a fresh series query,
        // rather than from the chart. It is null when that flow emits nothing or the series has no
        // points.
        val rhSeries = timeSeriesService.findRHSeries(sensor.uuid).firstOrNull()
        val latestRH = rhSeries?.dataPoints?.lastOrNull()
        // The same approach is used for temperature, in the preferred unit, so the latest point
        // matches the chart's unit.
        val latestTemperature = timeSeriesService.findTemperatureSeries(sensor.uuid, prefs.temperatureUnit).firstOrNull()?.dataPoints?.lastOrNull()

        // showNeedsUpdateAlert and showNotConnectedAlert never both hold. Both need an
        // out-of-date config and are split by whether loraEUI is blank.
        return SensorDetails(
            cs200 = sensor.cs200,
            fahrenheitUnits = prefs.fahrenheitUnits,
            hasData = sensor.lastRHReading != null || sensor.lastTemperatureReading != null,
            identifier = sensor.identifier ?: "",
            isLightResetting = sensor.lastTemperatureReading == null && sensor.lightResetsCount > 0,
            isLoRa = !sensor.loraEUI.isNullOrBlank(),
            installationImageUrl = sensor.installationImageUrl,
            lastRHDataPoint = latestRH,
            lastTemperatureDataPoint = latestTemperature,
            modelIdentifier = sensor.modelIdentifier,
            name = sensor.name,
            showLastRHReading = !sensor.nonRH,
            showNeedsUpdateAlert = sensorWithConfig.isOutOfDate && sensor.loraEUI.isNullOrBlank(),
            showNotConnectedAlert = sensorWithConfig.isOutOfDate && !sensor.loraEUI.isNullOrBlank(),
            rhChart = rhChart,
            strengthChart = strengthChart,
            temperatureChart = temperatureChart,
            timeZone = prefs.timeZone
        )
    }
}
