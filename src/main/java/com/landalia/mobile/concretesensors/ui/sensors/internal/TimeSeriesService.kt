/*
 * Builds chart series for humidity, temperature and concrete strength from a sensor's database
 * record and its stored sample files, and exposes each as a Flow. Each series follows a database
 * stream of the sensor, drops nulls, and rebuilds on every emission through mapLatest, so a newer
 * update cancels an unfinished rebuild. The heavier construction runs on the computation
 * dispatcher. Strength joins a Celsius temperature series with the sensor's mix design stream.
 */
package com.landalia.mobile.concretesensors.ui.sensors.internal

import com.landalia.mobile.concretesensors.localstorage.database.AppDatabase
import com.landalia.mobile.concretesensors.localstorage.filesystem.FileSystem
import com.landalia.mobile.concretesensors.model.DispatcherProvider
import com.landalia.mobile.concretesensors.model.MixDesign
import com.landalia.mobile.concretesensors.model.Sensor
import com.landalia.mobile.concretesensors.model.SensorWithConfig
import com.landalia.mobile.concretesensors.model.charting.RHTimeSeries
import com.landalia.mobile.concretesensors.model.charting.StrengthTimeSeries
import com.landalia.mobile.concretesensors.model.charting.TemperatureTimeSeries
import com.landalia.mobile.concretesensors.model.charting.buildTemperatureTimeSeries
import com.landalia.mobile.concretesensors.model.charting.calculateStrength
import com.landalia.mobile.concretesensors.model.sample.SamplesCollection
import com.landalia.mobile.concretesensors.model.shared.TimeInterval

import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapLatest

class TimeSeriesService @Inject constructor(
    private val database: AppDatabase,
    private val dispatcherProvider: DispatcherProvider,
    private val fileSystem: FileSystem,
) {
    /**
     * Re-reads the humidity samples and rebuilds the series each time the sensor or its config
     * changes. Null rows are skipped rather than ending the flow.
     */
    fun findRHSeries(sensorUUID: String): Flow<RHTimeSeries> {
        return database.sensorsWithConfig().streamByUUID(sensorUUID)
            .filterNotNull()
            .mapLatest { sensorWithConfig ->
                val samplesCollection: SamplesCollection = fileSystem.sensorStorage().readRHSamples(sensorWithConfig)
                val sensor: Sensor = sensorWithConfig.sensor
                makeRHTimeSeries(sensor, samplesCollection)
            }
    }

    private suspend fun makeRHTimeSeries(
        sensor: Sensor,
        samplesCollection: SamplesCollection,
    ) = withContext(dispatcherProvider.computationDispatcher()) {
        // A nonRH sensor yields an empty series, and the samples already read are ignored.
        if (sensor.nonRH) {
            RHTimeSeries(emptyList())
        } else {
            // A poured-date override, when set, replaces the first recorded time as the beginning
            // passed to samples.
            val sampleStartDate: Date = sensor.datePouredOverride ?: samplesCollection.initialRecordedAt
            val rhSamples = samplesCollection.samples(beginning = sampleStartDate)

            RHTimeSeries.fromRHSamples(rhSamples, sensor = sensor)
        }
    }

    fun findStrengthSeries(sensorUUID: String, unit: StrengthTimeSeries.Unit): Flow<StrengthTimeSeries> {
        // combine emits only after all three flows have emitted once, then recomputes whenever any
        // of them emits. Temperature is always fetched in Celsius over
        // MAX_STRENGTH_CALCULATION_WINDOW, and the requested unit is applied only to the final
        // strength series.
        return combine(
            database.mixDesigns().streamBySensorUUID(sensorUUID),
            database.sensors().streamByUUID(sensorUUID).filterNotNull(),
            findTemperatureSeries(
                sensorUUID,
                TemperatureTimeSeries.Unit.Celsius,
                SensorWithConfig.MAX_STRENGTH_CALCULATION_WINDOW
            )
        ) { mixDesign, sensor, series ->
            makeStrengthTimeSeries(sensor, mixDesign, series, unit)
        }
    }

    /**
     * When duration is null (the default), no window is passed to buildTemperatureTimeSeries. The
     * result is converted to unit after it is built.
     */
    fun findTemperatureSeries(
        sensorUUID: String,
        unit: TemperatureTimeSeries.Unit,
        duration: TimeInterval? = null,
    ): Flow<TemperatureTimeSeries> = database.sensorsWithConfig().streamByUUID(sensorUUID)
        .filterNotNull()
        .mapLatest { sensorWithConfig ->
            val samplesCollection = fileSystem.sensorStorage().readTemperatureSamples(sensorWithConfig)
            buildTemperatureTimeSeries(
                sensor = sensorWithConfig.sensor,
                samplesCollection = samplesCollection,
                duration = duration
            ).convertTo(unit)
        }

    private suspend fun makeStrengthTimeSeries(
        sensor: Sensor,
        mixDesign: MixDesign?,
        data: TemperatureTimeSeries,
        unit: StrengthTimeSeries.Unit,
    ) = withContext(dispatcherProvider.computationDispatcher()) {
        // A missing mix design or hideStrength yields an empty series that still carries the mix
        // design and the requested unit.
        if (mixDesign == null || sensor.hideStrength) {
            StrengthTimeSeries(
                dataPoints = emptyList(),
                mixDesign = mixDesign,
                unit = unit
            )
        } else {
            val series = calculateStrength(data, mixDesign)
            series.convertTo(unit)
        }
    }
}
