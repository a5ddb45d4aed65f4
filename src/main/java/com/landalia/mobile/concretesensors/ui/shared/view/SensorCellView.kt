/*
 * Shows one sensor as a list cell. render takes a sensor with its Bluetooth state and the user's
 * preferences. It builds a title, a status and a subtitle, then passes them, with any connection
 * progress, to the inner StatusCellView. The title is the sensor name, followed by a coloured
 * signal-strength label when an RSSI is known. The subtitle shows the connecting text while
 * connected; otherwise it shows the last-connected time plus any latest temperature and humidity
 * readings, rounded to whole numbers. The inner view is looked up once in init, so render can be
 * called again and again to refresh the same cell.
 */
package com.landalia.mobile.concretesensors.ui.shared.view

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.core.content.res.ResourcesCompat

import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.ble.SensorWithBleStatus
import com.landalia.mobile.concretesensors.databinding.ViewSensorCellBinding
import com.landalia.mobile.concretesensors.model.Preferences
import com.landalia.mobile.concretesensors.model.SensorWithConfig
import com.landalia.mobile.concretesensors.model.util.UnitConversion
import com.landalia.mobile.concretesensors.ui.util.humanReadableString

class SensorCellView @JvmOverloads constructor(
        context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * Holds the last value handed to render; it is null until render has run once.
     */
    var sensorWithBleStatus: SensorWithBleStatus? = null
    private val statusCellView: StatusCellView

    init {
        // Inflation must come before bind, because bind looks up the child views that inflate adds
        // to this layout.
        inflate(context, R.layout.view_sensor_cell, this)

        val binding = ViewSensorCellBinding.bind(this)

        statusCellView = binding.statusCell
    }

    fun render(
            sensorWithBleStatus: SensorWithBleStatus,
            preferences: Preferences
    ) {
        this.sensorWithBleStatus = sensorWithBleStatus

        // With no RSSI the title is the plain name string; otherwise it is the styled text built
        // by nameWithRSSI.
        val title = sensorWithBleStatus.rssi?.let {
            nameWithRSSI(sensorWithBleStatus.sensorWithConfig.sensor.name, it)
        } ?: sensorWithBleStatus.sensorWithConfig.sensor.name

        // Connected is checked first, so a sensor that is both connected and out of date shows
        // Connecting.
        val status = when {
            sensorWithBleStatus.connected -> SensorStatus.Connecting
            sensorWithBleStatus.sensorWithConfig.isOutOfDate -> SensorStatus.OutOfDate
            else -> SensorStatus.UpToDate
        }

        statusCellView.configure(
                title,
                status,
                subtitle(sensorWithConfig = sensorWithBleStatus.sensorWithConfig, sensorWithBleStatus = sensorWithBleStatus, preferences = preferences),
                connectionProgress = sensorWithBleStatus.progress
        )
    }

    private fun subtitle(
            sensorWithConfig: SensorWithConfig,
            sensorWithBleStatus: SensorWithBleStatus,
            preferences: Preferences
    ): CharSequence {
        // While connected, the subtitle is only the connecting text, with no time or readings.
        if (sensorWithBleStatus.connected) return resources.getString(R.string.subtitle_connecting)

        val lastSeen = sensorWithConfig.sensor.let {
            // A missing time, or one at or before the epoch, is shown with the never string
            // instead.
            if (it.lastConnectionAt != null && it.lastConnectionAt.time > 0) {
                it.lastConnectionAt.humanReadableString(context, preferences.timeZone)
            } else {
                resources.getString(R.string.never)
            }
        }

        val lastConnectedSubtitle = resources.getString(R.string.subtitle_last_connected, lastSeen)

        val temperatureSubtitle =
                sensorWithConfig.lastTemperatureReadingForDisplay?.let {
                    formatTemperature(it.toDouble(), preferences.fahrenheitUnits)
                }

        val humiditySubtitle = sensorWithConfig.lastRHReadingForDisplay?.let {
            formatRH(it.toDouble())
        }

        // Each reading that is present is added after a bar; with both present the result is the
        // last-connected text, then " | 22° C 55% RH".
        return if (temperatureSubtitle != null && humiditySubtitle != null) {
            "${lastConnectedSubtitle} | ${temperatureSubtitle} ${humiditySubtitle}"
        } else if (temperatureSubtitle != null) {
            "${lastConnectedSubtitle} | ${temperatureSubtitle}"
        } else if (humiditySubtitle != null) {
            "${lastConnectedSubtitle} | $humiditySubtitle"
        } else {
            lastConnectedSubtitle
        }
    }

    private fun nameWithRSSI(name: String, rssi: Int): Spannable {
        val partialString = SpannableStringBuilder("$name \uD83D\uDCF6 ")

        val spannable = SpannableStringBuilder().append(partialString)

        val colorSpan = ForegroundColorSpan(
                ResourcesCompat.getColor(
                        resources,
                        R.color.colorSecondaryVariant,
                        null
                )
        )

        val spanStartIndex = partialString.length

        // A value below -90 is weak, -90 through -71 is medium, and -70 or above is strong; for
        // example -90 gives medium and -95 gives weak.
        val signalDescription = if (rssi < -90) {
            resources.getString(R.string.weak_signal_strength)
        } else if (rssi < -70) {
            resources.getString(R.string.medium_signal_strength)
        } else {
            resources.getString(R.string.strong_signal_strength)
        }

        spannable.append(signalDescription)

        // The colour covers only the signal description, from the end of the name and symbol to
        // the end of the text.
        spannable.setSpan(colorSpan, spanStartIndex, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        return spannable
    }

    private fun formatRH(value: Double): String {
        // Rounds to a whole number, and %% prints a literal percent sign, so 55.4 gives "55% RH".
        return "%.0f%% RH".format(value)
    }

    private fun formatTemperature(value: Double, fahrenheitUnits: Boolean): String {
        // Fahrenheit values are converted from Celsius before rounding; in Celsius mode 21.6
        // prints "22° C".
        return if (fahrenheitUnits) {
            "%.0f° F".format(UnitConversion.celsiusToFahrenheit(value))
        } else {
            "%.0f° C".format(value)
        }
    }
}
