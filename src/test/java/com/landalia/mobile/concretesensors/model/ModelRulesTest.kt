/*
 * Pins down the model rules with plain JUnit and no database or network: how IndexSet merges,
 * prints, parses and maps positions, Date and TimeInterval arithmetic, CollectionFrequency
 * spacing, SamplesCollection decoding, unit conversions, strength curves from temperature, the two
 * simplifiers and the values Sensor and SensorWithConfig derive. Each test builds its inputs
 * inline and checks exact results, so changing one of these rules should fail a specific
 * assertion. The only other class touched is the Room converter, used for the IndexSet text round
 * trip.
 */
package com.landalia.mobile.concretesensors.model

import com.landalia.mobile.concretesensors.localstorage.database.RoomAppDatabase
import com.landalia.mobile.concretesensors.model.charting.DataPoint
import com.landalia.mobile.concretesensors.model.charting.StrengthTimeSeries
import com.landalia.mobile.concretesensors.model.charting.TemperatureTimeSeries
import com.landalia.mobile.concretesensors.model.charting.TimeSeriesSimplifier
import com.landalia.mobile.concretesensors.model.charting.calculateStrength
import com.landalia.mobile.concretesensors.model.charting.diffDataPoints
import com.landalia.mobile.concretesensors.model.sample.CollectionFrequency
import com.landalia.mobile.concretesensors.model.sample.IndexSet
import com.landalia.mobile.concretesensors.model.sample.Sample
import com.landalia.mobile.concretesensors.model.sample.SamplesCollection
import com.landalia.mobile.concretesensors.model.shared.TimeInterval
import com.landalia.mobile.concretesensors.model.util.UnitConversion
import com.landalia.mobile.concretesensors.model.util.interval
import com.landalia.mobile.concretesensors.model.util.minus
import com.landalia.mobile.concretesensors.model.util.plus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Date
import kotlin.math.ln

/** The model rules the jobs rest on: sequence sets, time arithmetic, samples, units, strength, simplification, sensor state. */
class ModelRulesTest {
    /**
     * One hour in milliseconds, so Date(n * hour) is n hours after the epoch.
     */
    private val hour = TimeInterval.hours(1).milliseconds

    @Test
    fun indexSetMergesParsesAndIndexes() {
        // Touching and overlapping ranges fuse: 1..5 and 6..9 meet at 5/6, 3..4 already lies
        // inside, and 20 stays its own run, giving "1-9,20".
        val merged = IndexSet(1..5) + IndexSet(6..9) + IndexSet(3..4) + IndexSet(20)
        assertEquals("1-9,20", merged.toString())
        // A range spanning the gap joins two runs into one, and adding a covering set to a smaller
        // one gives the covering set whatever the order.
        assertEquals("1-20", (IndexSet("1-5,10-15") + IndexSet(6..20)).toString())
        assertEquals("1-9", (IndexSet(3..4) + IndexSet(1..9)).toString())
        // The printed form is what the Room converter parses, and it must yield an equal set.
        assertEquals(merged, RoomAppDatabase.Converters().toIndexSet(merged.toString()))
        // A token that is neither a number nor a range is skipped rather than failing the whole
        // parse.
        assertEquals("1-3,7", IndexSet("1-3,x,7").toString())
        val gappy = IndexSet("1-3,7-9")
        // index(i) is zero-based over the listed numbers: 1,2,3,7,8,9 puts 8 at position 4, and
        // position 6 is past the end, so null.
        assertEquals(listOf(8, null), listOf(gappy.index(4), gappy.index(6)))
        assertTrue(gappy.containsGaps)
        assertFalse(IndexSet("1-3").containsGaps)
    }

    @Test
    fun differentialsPairOnlyReadingsWithinHalfTheSpacing() {
        // Each point's time and value are both its minute, so a difference of 0 at minute 30 shows
        // which two readings were paired.
        fun points(vararg minutes: Long) = minutes.map { DataPoint(Date(it * 60_000), it.toDouble()) }
        // After the early second-series reading, the next one is 30 minutes ahead: it pairs with the reading at 30, not at 0.
        assertEquals(listOf(DataPoint(Date(30 * 60_000), 0.0)), diffDataPoints(points(0, 10, 20, 30), points(-30, 30)))
    }

    @Test
    fun timeArithmetic() {
        assertEquals(TimeInterval.minutes(150), TimeInterval.hours(2) + TimeInterval.minutes(30))
        // A year is 8766 hours, that is 365.25 days of 24 hours.
        assertEquals(TimeInterval.hours(8766), TimeInterval.years(1))
        // interval is the absolute gap whichever date comes first, while minus keeps the sign: 0
        // ms minus 5000 ms is -5000.
        assertEquals(TimeInterval.seconds(5), Date(0) interval Date(5000))
        assertEquals(TimeInterval.seconds(5), Date(5000) interval Date(0))
        assertEquals(TimeInterval(-5000), Date(0) - Date(5000))
        assertEquals(Date(hour), Date(0) + TimeInterval.hours(1))
        // Both expectations fit 10 steps of 60 s followed by 300 s steps: index 5 is 5 × 60 = 300
        // s in, index 12 is 10 × 60 + 2 × 300 = 1200 s in.
        val frequency = CollectionFrequency(TimeInterval.seconds(60), 10, TimeInterval.seconds(300))
        assertEquals(TimeInterval.seconds(1200), frequency.intervalAt(12))
        assertEquals(TimeInterval.seconds(300), frequency.intervalAt(5))
    }

    @Test
    fun samplesCollectionDecodesReadingsAndTimes() {
        // The readings are laid against sequence numbers 1, 2 and 5 from the start date; the
        // asserted samples below are what these fixed bytes must decode to.
        val samples = SamplesCollection(CollectionFrequency(TimeInterval.seconds(60)), byteArrayOf(0x08, 0x66, 0x80.toByte(), 0x01, 0x00, 0x64),
            Date(0), IndexSet("1-2,5"))
        // A sample's time comes from its sequence number, not its position: number 5 lands 4 × 60
        // s after number 1, at 240 000 ms, and a reading may decode to null.
        assertEquals(listOf(Sample(Date(0), 1, 21.5), Sample(Date(60_000), 2, null), Sample(Date(240_000), 5, 1.0)), samples.toList())
        assertEquals(TimeInterval.minutes(4), samples.interval)
        // 100 s falls between the samples at 60 s and 240 s, so only number 5 is later than it.
        assertEquals(listOf(5L), samples.samples(Date(100_000)).map { it.sequenceNumber })
        // Writing the samples to JSON and reading them back must give the same list, null reading
        // included.
        assertEquals(samples.toList(), Sample.fromJson(Sample.toJson(samples)))
    }

    @Test
    fun unitConversions() {
        assertEquals(212.0, UnitConversion.celsiusToFahrenheit(100.0), 1e-9)
        assertEquals(20.0, UnitConversion.fahrenheitToCelsius(68.0), 1e-9)
        assertEquals(5.0, UnitConversion.fahrenheitDeltaToCelsius(9.0), 1e-9)
        assertEquals(1000.0, UnitConversion.mpaToPSI(UnitConversion.psiToMPa(1000.0)), 1e-3)
    }

    /**
     * Round coefficients (zero activation energy and datum, slope 10, intercept 0, hyperbolic k
     * 0.1 and S0 1000) so each expected strength can be worked by hand.
     */
    private fun mix(hyperbolic: Boolean) = MixDesign(activationEnergy = 0.0, expectedStrengthPSI = 4000, hyperbolicK = 0.1, hyperbolicS0 = 1000.0,
        hyperbolicT0 = 0.0, name = "M", remoteObjectId = "m", slope = 10.0, showStrengthDelayHours = 24, specifiedTemperature = 0.0, supplier = "S",
        ttfDatumTemperature = 0.0, title = "T", updatedAt = Date(0), useHyperbolicFit = hyperbolic, yIntercept = 0.0)

    @Test
    fun strengthFollowsMaturityInEitherTemperatureUnit() {
        // Three hourly readings of 68 °F, which is 20 °C.
        val fahrenheit = TemperatureTimeSeries(listOf(0L, 1L, 2L).map { DataPoint(Date(it * hour), 68.0) }, unit = TemperatureTimeSeries.Unit.Fahrenheit)
        val logarithmic = calculateStrength(fahrenheit, mix(hyperbolic = false))
        // Against a zero datum each hour adds 20 °C·h of maturity, so the logarithmic curve gives
        // 10 × ln 20 after one hour and 10 × ln 40 after two, with 0 expected at the start.
        assertEquals(listOf(0.0, 10 * ln(20.0), 10 * ln(40.0)), logarithmic.dataPoints.map { it.value })
        assertEquals(StrengthTimeSeries.Unit.PSI, logarithmic.unit)
        val halfHour = TemperatureTimeSeries(listOf(DataPoint(Date(0), 20.0), DataPoint(Date(hour / 2), 20.0)), unit = TemperatureTimeSeries.Unit.Celsius)
        // Half an hour at 20 °C is 10 °C·h; with k 0.1 that makes kM = 1, and 1000 × 1 / (1 + 1) =
        // 500.
        assertEquals(500.0, calculateStrength(halfHour, mix(hyperbolic = true)).dataPoints.last().value, 1e-9)

        assertTrue(logarithmic.isNotEnoughData)
        // The two-hour series counts as not enough data, while a copy spanning 30 hours does not.
        val day = logarithmic.copy(dataPoints = listOf(DataPoint(Date(0), 0.0), DataPoint(Date(30 * hour), 1.0)))
        assertFalse(day.isNotEnoughData)
        // Only the values change unit: 1 psi becomes psiToMPa(1.0).
        assertEquals(UnitConversion.psiToMPa(1.0), day.convertTo(StrengthTimeSeries.Unit.MPa).dataPoints.last().value, 1e-12)
    }

    @Test
    fun simplifiersKeepTheShapeAndTheLastPoint() {
        val minutes = (0..120).map { DataPoint(Date(it * 60_000L), it.toDouble()) }
        // Keeping points at least 10 minutes apart leaves every tenth minute, including the last
        // one at 120.
        val sparse = TimeSeriesSimplifier.simplifyMinInterval(minutes, TimeInterval.minutes(10))
        assertEquals((0..120 step 10).toList(), sparse.map { it.value.toInt() })
        // These 121 collinear points come back from simplifyPolyline unchanged.
        assertEquals(minutes, TimeSeriesSimplifier.simplifyPolyline(minutes))
        // 3000 collinear points ending with a drop to 0 must collapse to the first point, the last
        // point before the drop and the final point.
        val line = (0 until 3000).map { DataPoint(Date(it * 1000L), it * 1000.0) } + DataPoint(Date(3_000_000), 0.0)
        assertEquals(listOf(0.0, 2_999_000.0, 0.0), TimeSeriesSimplifier.simplifyPolyline(line).map { it.value })
    }

    @Test
    fun sensorDerivedState() {
        val sensor = Sensor(name = "S", pourUUID = "P", initialRHRecordedAt = Date(7), macAddress = "", loraEUI = "EUI", cs200 = true)
        // datePoured falls back to initialRHRecordedAt and is replaced by datePouredOverride when
        // one is set.
        assertEquals(Date(7), sensor.datePoured)
        assertEquals(Date(3), sensor.copy(datePouredOverride = Date(3)).datePoured)
        // With an empty macAddress the identifier here is the loraEUI.
        assertEquals("EUI", sensor.identifier)
        assertEquals("HCS T2-BX", sensor.modelIdentifier)
        // Clearing loraEUI and setting nonRH gives a different model identifier.
        assertEquals("HCS T1-BX", sensor.copy(loraEUI = null, nonRH = true).modelIdentifier)

        val never = SensorWithConfig(sensor, null)
        // A sensor that has never connected counts as out of date and due for connection now.
        assertTrue(never.isOutOfDate && never.shouldConnectNow)
        // A deviceVersionIdentifier of "05-1" gives a 24-hour RH check interval.
        assertEquals(TimeInterval.hours(24), SensorWithConfig(sensor.copy(deviceVersionIdentifier = "05-1"), null).rhCheckFrequencyInterval)
        val connected = sensor.copy(lastConnectionAt = Date(), macAddress = "AA", currentTemperatureSequenceNumbers = IndexSet(1..1500))
        val withConfig = SensorWithConfig(connected, null)
        // Just after a connection, the next suggested one is 7 days later, so no connection is due
        // now.
        assertEquals(connected.lastConnectionAt!! + TimeInterval.days(7), withConfig.nextSuggestedConnectionAt)
        assertFalse(withConfig.shouldConnectNow)
        // With 1500 temperature sequence numbers the expected schedule is 30-minute spacing for
        // 2880 samples, then 6 hours.
        assertEquals(CollectionFrequency(TimeInterval.minutes(30), 2880, TimeInterval.hours(6)), withConfig.temperatureCollectionFrequency)
        // A nonRH sensor shows no RH reading even when lastRHReading holds a value.
        assertNull(SensorWithConfig(connected.copy(nonRH = true, lastRHReading = 50.0), null).lastRHReadingForDisplay)
    }
}
