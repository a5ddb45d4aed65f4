/*
 * Streams the sensor links of one pour, taking the pour UUID from saved state, and enriches each
 * link with temperature differential figures. Visible links and non-null preferences are combined,
 * then the sensors at both ends of those links are streamed. Each link gets its own flow that
 * emits a bare entry and then an entry with differential values, and all link flows are combined
 * into one sorted, de-duplicated list. transformLatest at both levels cancels in-flight work
 * whenever links, preferences or sensors change.
 */
package com.landalia.mobile.concretesensors.ui.sensors.links

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landalia.mobile.concretesensors.localstorage.database.AppDatabase
import com.landalia.mobile.concretesensors.model.DispatcherProvider
import com.landalia.mobile.concretesensors.model.Preferences
import com.landalia.mobile.concretesensors.model.SensorLink
import com.landalia.mobile.concretesensors.model.SensorWithConfig
import com.landalia.mobile.concretesensors.model.charting.buildTemperatureDifferentialChart
import com.landalia.mobile.concretesensors.ui.sensors.internal.TimeSeriesService
import com.landalia.mobile.concretesensors.ui.util.getNotNull
import com.landalia.mobile.concretesensors.ui.util.whileViewSubscribed
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

@HiltViewModel
class SensorLinksListViewModel @Inject constructor(
        private val database: AppDatabase,
        private val dispatcherProvider: DispatcherProvider,
        private val savedStateHandle: SavedStateHandle,
        private val timeSeriesService: TimeSeriesService,
) : ViewModel() {

    /**
     * Starts as an empty list and shares the upstream under whileViewSubscribed, so the database
     * and chart work runs only while the view collects.
     */
    val state: StateFlow<SensorLinksList> =
            streamSensorLinksList()
                    .stateIn(viewModelScope, whileViewSubscribed, SensorLinksList(listOf()))

    private fun streamSensorLinksList(): Flow<SensorLinksList> {
        // Read once, when state is initialised during construction, so every later emission
        // belongs to the same pour.
        val pourUUID = savedStateHandle.getNotNull<String>("pour_uuid")
        return combine(
                database.sensorLinks().streamAllVisibleByPourUUID(pourUUID),
                database.preferences().streamPreferences().filterNotNull()
        ) { sensorLinks, preferences -> sensorLinks to preferences }
                .distinctUntilChanged()
                .transformLatest { (sensorLinks, preferences) ->
                    val uuids = sensorLinks.flatMap { listOf(it.sensorUUID, it.linkedSensorUUID) }
                    emitAll(database
                            .sensorsWithConfig()
                            .streamAllVisibleByUUIDs(uuids)
                            .distinctUntilChanged()
                            .transformLatest { sensors ->
                                val flows = sensorLinks.map {
                                    // Builds one independent flow per link, so a slow differential
                                    // computation for one link does not hold back the others.
                                    streamSensorLinks(it, sensors, preferences)
                                }.toTypedArray()

                                // combine over no flows emits nothing, so a pour without links
                                // gets its empty list here.
                                if (flows.isEmpty()) emit(SensorLinksList(listOf()))
                                // combineTransform re-sorts and re-filters the whole list each
                                // time any link flow emits, for example when a link moves from its
                                // bare entry to its enriched one.
                                emitAll(combineTransform(*flows) { links ->
                                    // Sort by display name and keep only one link per pair of sensor names,
                                    // regardless of which sensor comes first
                                    val displayNames = { link: SensorLinksList.SensorLink ->
                                        "${link.sensor1.name} ${link.sensor2.name}"
                                    }

                                    // Example: links named "A B" and "B A" sort with "A B" first,
                                    // and both share the key [A, B], so only "A B" is kept.
                                    // Because only names are compared, distinct sensors with the
                                    // same names also collapse into one entry.
                                    val mappedLinks = links.sortedBy(displayNames).distinctBy { listOf(it.sensor1.name, it.sensor2.name).sorted() }


                                    emit(SensorLinksList(mappedLinks))
                                })
                            }

                    )
                }
    }

    private fun streamSensorLinks(
            link: SensorLink,
            sensors: List<SensorWithConfig>,
            preferences: Preferences,
    ): Flow<SensorLinksList.SensorLink> {
        return flow {
            // Yields null when either sensor is not among the streamed sensors; the flow then
            // completes without emitting anything.
            val sensorLink = makeSensorLink(sensors, link) ?: return@flow
            // The bare link is emitted first, and then the enriched copy follows once the chart
            // has been computed.
            emit(sensorLink)
            emit(addDifferentialData(sensorLink, preferences))
        }
    }

    private fun makeSensorLink(sensors: List<SensorWithConfig>, link: SensorLink): SensorLinksList.SensorLink? {
        // find takes the first sensor with a matching UUID.
        val linkedSensor = sensors.find { it.sensor.uuid == link.linkedSensorUUID }
        val sensor = sensors.find { it.sensor.uuid == link.sensorUUID }

        if (linkedSensor == null || sensor == null) {
            return null
        }

        // The empty string and null values are placeholders; addDifferentialData fills them in
        // through copy.
        return SensorLinksList.SensorLink(
                null,
                null,
                sensor,
                linkedSensor,
                link.uuid,
                ""
        )

    }

    private suspend fun addDifferentialData(sensorLink: SensorLinksList.SensorLink, preferences: Preferences): SensorLinksList.SensorLink {
        val unit = preferences.temperatureUnit
        // Runs on the computation dispatcher and takes only the first value of each series, so
        // later series updates do not refresh this result.
        val differentialChart = withContext(dispatcherProvider.computationDispatcher()) {
            val series1 = timeSeriesService
                    .findTemperatureSeries(sensorLink.sensor1.sensorUUID, unit)
                    .first()
            val series2 = timeSeriesService
                    .findTemperatureSeries(sensorLink.sensor2.sensorUUID, unit)
                    .first()

            buildTemperatureDifferentialChart(series1, series2, preferences.timeZone)
        }
                ?: return sensorLink

        // For data points 2, 5 and 3, the end value is 3 and the maximum is 5; an empty data set
        // leaves both values null.
        val endDifferential = differentialChart.dataSet.dataPoints.lastOrNull()?.value
        val maxDifferential = differentialChart.dataSet.dataPoints.maxByOrNull { it.value }?.value
        val unitString = differentialChart.unitString

        return sensorLink.copy(lastDifferential = endDifferential, maxDifferential = maxDifferential, temperatureUnit = unitString)
    }
}
