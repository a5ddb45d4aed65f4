/*
 * Streams the comparison view of two linked sensors as a state flow for the UI. The link UUID from
 * the saved state picks the stored sensor link, which yields the pair of sensor UUIDs. For that
 * pair, the stored preferences and both sensors' BLE statuses are combined. Each combination first
 * emits details with both charts loading, then emits details with strength and temperature charts
 * built from both sensors' series. A new sensor pair or a new combination cancels the work still
 * running for the old one.
 */
package com.landalia.mobile.concretesensors.ui.sensors.links

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landalia.mobile.concretesensors.ble.GetSensorBleStatusUseCase
import com.landalia.mobile.concretesensors.localstorage.database.AppDatabase
import com.landalia.mobile.concretesensors.model.DispatcherProvider
import com.landalia.mobile.concretesensors.model.charting.Chart
import com.landalia.mobile.concretesensors.model.charting.LoadingChart
import com.landalia.mobile.concretesensors.model.charting.TimeSeries
import com.landalia.mobile.concretesensors.model.charting.buildCuringChart
import com.landalia.mobile.concretesensors.ui.sensors.internal.TimeSeriesService
import com.landalia.mobile.concretesensors.ui.util.getNotNull
import com.landalia.mobile.concretesensors.ui.util.whileViewSubscribed
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

@HiltViewModel
class ComparativeCuringViewModel @Inject constructor(
    private val database: AppDatabase,
    private val dispatcherProvider: DispatcherProvider,
    private val getSensorBleStatus: GetSensorBleStatusUseCase,
    private val savedStateHandle: SavedStateHandle,
    private val timeSeriesService: TimeSeriesService,
) : ViewModel() {

    /**
     * Holds null until the first details arrive, so the UI must treat null as not yet loaded.
     */
    val state: StateFlow<ComparativeCuringDetails?> = streamComparativeCuringDetails()
        .stateIn(viewModelScope, whileViewSubscribed, null)

    private fun streamComparativeCuringDetails(): Flow<ComparativeCuringDetails> {
        // Read once, when `state` is initialised during construction, so the link UUID is fixed
        // for this ViewModel's lifetime.
        val sensorLinkUUID = savedStateHandle.getNotNull<String>("sensor_link_uuid")
        // A missing link is filtered out and leaves the last details on screen. Mapping to the
        // UUID pair with `distinctUntilChanged` means edits to other link fields do not restart
        // the inner pipeline.
        return database.sensorLinks().streamByUUID(sensorLinkUUID)
            .filterNotNull()
            .map { sensorLinkEntity -> Pair(sensorLinkEntity.sensorUUID, sensorLinkEntity.linkedSensorUUID) }
            .distinctUntilChanged()
            .flatMapLatest { linkedSensorUUIDs ->
                val sensor1UUID = linkedSensorUUIDs.first
                val sensor2UUID = linkedSensorUUIDs.second
                // `combine` emits only after preferences and both statuses have each emitted once.
                // After that, any change restarts `transformLatest`, which cancels the chart work
                // in progress and emits Loading again.
                combine(
                    database.preferences().streamPreferences().filterNotNull(),
                    getSensorBleStatus(sensor1UUID),
                    getSensorBleStatus(sensor2UUID),
                ) { preferences, sensor1Status, sensor2Status -> Triple(preferences, sensor1Status, sensor2Status) }
                .transformLatest { (preferences, sensor1Status, sensor2Status) ->
                    val timeZone = preferences.timeZone
                    // Units and time zone are taken from each preferences emission, so changing a
                    // unit refetches the series in that unit.
                    val temperatureUnit = preferences.temperatureUnit
                    val strengthUnit = preferences.strengthUnit
                    // Show both charts as loading until the series are available
                    emit(
                        ComparativeCuringDetails(
                            preferences,
                            sensor1Status,
                            sensor2Status,
                            LoadingChart.Loading,
                            LoadingChart.Loading,
                        ))

                    // Rebuilt whenever either sensor's strength series emits. Nothing appears
                    // until both series have emitted at least once.
                    val strengthCuringCharts = combine(
                        timeSeriesService.findStrengthSeries(sensor1UUID, strengthUnit),
                        timeSeriesService.findStrengthSeries(sensor2UUID, strengthUnit),
                    ) { sensor1Strength, sensor2Strength ->
                        loadChart {
                            buildCuringChart(sensor1Strength, sensor2Strength, timeZone)
                        }
                    }

                    // Unlike strength, the temperature series are requested with `CHART_DURATION`.
                    val temperatureCuringCharts = combine(
                        timeSeriesService.findTemperatureSeries(sensor1UUID, temperatureUnit, CHART_DURATION),
                        timeSeriesService.findTemperatureSeries(sensor2UUID, temperatureUnit, CHART_DURATION),
                    ) { sensor1Temperatures, sensor2Temperatures ->
                        loadChart {
                            buildCuringChart(
                                sensor1Temperatures,
                                sensor2Temperatures,
                                timeZone
                            )
                        }
                    }

                    // Suspends here, forwarding chart updates until the next preferences or status
                    // change cancels it. Both charts stay Loading until both combined chart flows
                    // have emitted.
                    emitAll(
                        combine(
                            strengthCuringCharts,
                            temperatureCuringCharts,
                        ) { strengthChart, temperatureChart ->
                            ComparativeCuringDetails(
                                preferences,
                                sensor1Status,
                                sensor2Status,
                                strengthChart,
                                temperatureChart,
                            )
                        }
                    )
                }
            }
    }

    /**
     * Runs the builder on the computation dispatcher so chart building stays off the collector's
     * context. A null chart becomes `None`, which the UI can tell apart from `Loading`.
     */
    private suspend fun <T : TimeSeries> loadChart(builder: suspend () -> Chart<T>?): LoadingChart<T> {
        val chart = withContext(dispatcherProvider.computationDispatcher()) {
            builder()
        }
        return if (chart != null) LoadingChart.Some(chart) else LoadingChart.None
    }
}
