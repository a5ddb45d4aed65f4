/*
 * Builds the screen state for one sensor link, showing its two sensors' temperatures and the
 * difference between them. The link's UUID is read from saved state, and the link is streamed from
 * the database and reduced to its pair of sensor UUIDs. That pair is combined with the preferences
 * and each sensor's BLE status. Each time these change, a snapshot with loading charts is emitted
 * first, followed by snapshots holding charts built from both temperature series. Charts are built
 * on the computation dispatcher, and any newer input cancels older work.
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
import com.landalia.mobile.concretesensors.model.charting.TemperatureTimeSeries
import com.landalia.mobile.concretesensors.model.charting.buildTemperatureDifferentialChart
import com.landalia.mobile.concretesensors.model.charting.buildTemperaturesChart
import com.landalia.mobile.concretesensors.ui.sensors.internal.TimeSeriesService
import com.landalia.mobile.concretesensors.ui.util.getNotNull
import com.landalia.mobile.concretesensors.ui.util.whileViewSubscribed
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.*

@HiltViewModel
class TemperatureDifferentialsViewModel @Inject constructor(
    private val database: AppDatabase,
    private val dispatcherProvider: DispatcherProvider,
    private val getSensorBleStatus: GetSensorBleStatusUseCase,
    private val savedStateHandle: SavedStateHandle,
    private val timeSeriesService: TimeSeriesService
) : ViewModel() {

    // Holds null until the first details arrive, and shares one upstream among all collectors
    // within viewModelScope.
    val state: StateFlow<TemperatureDifferentialsDetails?> = streamTemperatureDifferentialsDetails()
        .stateIn(viewModelScope, whileViewSubscribed, null)

    /**
     * Streams the [TemperatureDifferentialsDetails].
     *
     * After locating the link, [Preferences] and
     * [SensorWithBleStatus]es are emitted with loading charts first,
     * allowing the UI to update while charts are pending.
     */
    private fun streamTemperatureDifferentialsDetails(): Flow<TemperatureDifferentialsDetails> {
        // Read once, when state is initialised during construction, so the "sensor_link_uuid" key
        // must already be in saved state.
        val sensorLinkUUID = savedStateHandle.getNotNull<String>("sensor_link_uuid")
        // While the link row is absent, filterNotNull drops the null emissions and the screen gets
        // nothing.
        val sensorLink = database.sensorLinks().streamByUUID(sensorLinkUUID).filterNotNull()
        // Other edits to the link row don't restart anything, because distinctUntilChanged on the
        // UUID pair filters them out. A new pair cancels the previous sensors' flows through
        // flatMapLatest. combine only emits once preferences and both statuses have each produced
        // a value.
        return sensorLink
            .map { it.sensorUUID to it.linkedSensorUUID }
            .distinctUntilChanged()
            .flatMapLatest { (uuid1, uuid2) ->

                combine(
                    database.preferences().streamPreferences().filterNotNull(),
                    getSensorBleStatus(uuid1),
                    getSensorBleStatus(uuid2)
                ) { preferences, sensor1BleStatus, sensor2BleStatus -> Triple(preferences, sensor1BleStatus, sensor2BleStatus) }
                .transformLatest { (preferences, sensor1BleStatus, sensor2BleStatus) ->

                    val timeZone = preferences.timeZone
                    // transformLatest restarts this block on every new preferences or status
                    // value. That cancels chart work still in progress and shows loading charts
                    // again. The unit goes to the series lookup, and the time zone goes to the
                    // chart builders.
                    val unit = preferences.temperatureUnit

                    // emit preferences and advertised statuses so the screen updates statuses
                    emit(
                        TemperatureDifferentialsDetails(
                            differentialChart = LoadingChart.Loading,
                            preferences = preferences,
                            sensor1BleStatus = sensor1BleStatus,
                            sensor2BleStatus = sensor2BleStatus,
                            temperaturesChart = LoadingChart.Loading
                        )
                    )

                    // emit the details with chart
                    emitAll(
                        combine(
                            timeSeriesService.findTemperatureSeries(uuid1, unit, DIFFERENTIALS_CHART_DURATION),
                            timeSeriesService.findTemperatureSeries(uuid2, unit, DIFFERENTIALS_CHART_DURATION)
                        ) { sensor1Series, sensor2Series ->

                            val chart = loadChart { buildTemperatureDifferentialChart(sensor1Series, sensor2Series, timeZone) }
                            // The two charts are built one after the other. combine rebuilds both
                            // whenever either sensor's series emits again.
                            val temperaturesChart = loadChart { buildTemperaturesChart(sensor1Series, sensor2Series, timeZone) }
                            // The preferences and statuses come from the enclosing emission, so
                            // each snapshot's charts match the settings they were built with.
                            TemperatureDifferentialsDetails(
                                differentialChart = chart,
                                preferences = preferences,
                                sensor1BleStatus = sensor1BleStatus,
                                sensor2BleStatus = sensor2BleStatus,
                                temperaturesChart = temperaturesChart
                            )
                        }
                    )
                }
            }
    }

    // Runs the builder and turns its nullable result into a LoadingChart. This lets the UI tell a
    // missing chart apart from one still loading.
    private suspend fun loadChart(
        builder: suspend () -> Chart<TemperatureTimeSeries>?
    ): LoadingChart<TemperatureTimeSeries> {

        // Suspends until the builder finishes on the computation dispatcher. Cancellation from
        // transformLatest or flatMapLatest ends this wait.
        val chart = withContext(dispatcherProvider.computationDispatcher()) {
            builder()
        }

        // A builder that returns null becomes None, not Loading, so the UI stops waiting for that
        // chart.
        return if (null != chart) LoadingChart.Some(chart) else LoadingChart.None
    }
}
