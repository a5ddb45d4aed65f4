/*
 * A settings row with a switch and a seek bar for one alert type's threshold. init inflates the
 * layout, forwards switch toggles to changeListener, and takes the title and notify texts from XML
 * attributes. configure must be called to set the switch, the threshold section's visibility, the
 * seek bar scale and the label. It also installs a new seek bar listener that turns positions back
 * into threshold values. Temperature thresholds are held in Fahrenheit and converted to Celsius
 * only for display.
 */
package com.landalia.mobile.concretesensors.ui.settings

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.databinding.ViewAlertTypeCellBinding
import com.landalia.mobile.concretesensors.model.AlertType
import com.landalia.mobile.concretesensors.model.util.UnitConversion
import com.landalia.mobile.concretesensors.ui.util.setIsCheckedWithoutAnimation

class AlertTypeCellView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ViewAlertTypeCellBinding

    var changeListener: ChangeListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_alert_type_cell, this, true)
        binding = ViewAlertTypeCellBinding.bind(this)

        binding.switchButton.setOnCheckedChangeListener { _, isChecked ->
            changeListener?.onCheckedChanged(isChecked)
        }

        // When an attribute is absent, getString returns null and the text view is left blank.
        val styles = context.theme.obtainStyledAttributes(
            attrs, R.styleable.AlertTypeCellView, 0, 0
        )
        try {
            binding.notifyTextView.text = styles.getString(R.styleable.AlertTypeCellView_notifyText)
            binding.titleTextView.text = styles.getString(R.styleable.AlertTypeCellView_titleText)
        } finally {
            // Recycling in finally returns the TypedArray even if reading an attribute throws.
            styles.recycle()
        }
    }

    fun configure(alertType: AlertType, fahrenheitUnits: Boolean, isChecked: Boolean, value: Int) {
        binding.run {
            switchButton.setIsCheckedWithoutAnimation(isChecked)
            thresholdSection.visibility = if (isChecked) View.VISIBLE else View.GONE
            // Example: range start 0 and increment 5 turn a value of 40 into position 8.
            seekBar.progress = seekBarProgress(alertType, value)
            // The max is the position of the range end. For a range of 0..100 with increment 5
            // this gives 20, so each step moves by one increment.
            seekBar.max = seekBarProgress(alertType, alertType.validRange.endInclusive)
            thresholdTextView.text = thresholdText(alertType, fahrenheitUnits, value)

            // Replaced on every configure call. Each listener captures that call's alertType and
            // fahrenheitUnits.
            seekBar.setOnSeekBarChangeListener(object: SeekBar.OnSeekBarChangeListener{
                var trackingTouch = false
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    binding.thresholdTextView.text = thresholdText(alertType, fahrenheitUnits, actualProgress)
                    // During a drag only the label changes. The listener hears once, on release,
                    // while progress changes made outside a touch are reported at once.
                    if (!trackingTouch) changeListener?.onProgressChanged(actualProgress)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {
                    trackingTouch = true
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    trackingTouch = false
                    changeListener?.onProgressChanged(actualProgress)
                }

                // Maps the seek bar position back to a threshold value in the alert's range
                private val actualProgress: Int get() {
                    // Reverses seekBarProgress. Position 8 with increment 5 and start 0 gives 40.
                    return binding.seekBar.progress * alertType.incrementAmount + alertType.validRange.start
                }
            })
        }
    }

    // Maps a threshold value to a seek bar position, in steps of the alert's increment
    private fun seekBarProgress(type: AlertType, displayValue: Int): Int {
        // Integer division drops values that fall between steps. Example: 43 with start 0 and
        // increment 5 gives 8, which maps back to 40.
        return (displayValue - type.validRange.start) / type.incrementAmount
    }

    /**
     * The value is always taken as Fahrenheit. For Celsius it is converted, then rounded to whole
     * degrees by %.0f.
     */
    private fun thresholdText(type: AlertType, isFahrenheit: Boolean, value: Int): String {
        return when(type) {
            AlertType.STRENGTH -> String.format("%d%%", value)
            AlertType.MAX_TEMPERATURE -> if (isFahrenheit) {
                String.format("%d° F", value)
            } else {
                String.format("%.0f° C", UnitConversion.fahrenheitToCelsius(value.toDouble()))
            }
            AlertType.MIN_TEMPERATURE -> if (isFahrenheit) {
                String.format("%d° F", value)
            } else {
                String.format("%.0f° C", UnitConversion.fahrenheitToCelsius(value.toDouble()))
            }
            AlertType.RH -> String.format("%d%%", value)
            AlertType.TEMPERATURE_DELTA -> if (isFahrenheit) {
                String.format("%d° F", value)
            } else {
                // A temperature difference uses the separate delta conversion, not the absolute
                // one.
                String.format("%.0f° C", UnitConversion.fahrenheitDeltaToCelsius(value.toDouble()))
            }
        }
    }

    /**
     * onProgressChanged receives the threshold value in the alert's range, not the raw seek bar
     * position.
     */
    interface ChangeListener {
        fun onCheckedChanged(isChecked: Boolean)
        fun onProgressChanged(progress: Int)
    }
}
