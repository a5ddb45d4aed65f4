/*
 * A reusable cell showing a title, an optional subtitle, a status icon or spinner, and an optional
 * determinate progress bar. configure sets all of these in one call. Each status branch sets the
 * visibility of both the icon and the spinner, so reconfiguring a cell leaves no spinner or icon
 * state from an earlier status.
 */
package com.landalia.mobile.concretesensors.ui.shared.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.databinding.ViewStatusCellBinding

public class StatusCellView @JvmOverloads constructor(
        context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    private val binding: ViewStatusCellBinding

    init {
        inflate(context, R.layout.view_status_cell, this)

        binding = ViewStatusCellBinding.bind(this)
    }

    fun configure(
            title: CharSequence,
            status: SensorStatus,
            subtitle: CharSequence? = null,
            connectionProgress: Float? = null
    ) {
        binding.apply {
            when (status) {
                SensorStatus.Archived -> {
                    iconImageView.isVisible = true
                    indeterminateProgressBar.isVisible = false

                    iconImageView.setImageResource(R.drawable.ic_archive)
                }
                // Connecting hides the icon and shows the indeterminate spinner in its place; the
                // icon's image is left as it was.
                SensorStatus.Connecting -> {
                    iconImageView.isGone = true
                    indeterminateProgressBar.isVisible = true
                }
                SensorStatus.OutOfDate -> {
                    iconImageView.isVisible = true
                    indeterminateProgressBar.isVisible = false

                    iconImageView.setImageResource(R.drawable.ic_alert_warning)
                }
                SensorStatus.UpToDate -> {
                    iconImageView.isVisible = true
                    indeterminateProgressBar.isVisible = false

                    iconImageView.setImageResource(R.drawable.ic_checkmark_bold)
                }
            }

            titleTextView.text = title

            subtitleTextView.apply {
                // A null or blank subtitle hides the view but keeps whatever text it had before.
                if (subtitle.isNullOrBlank()) {
                    isVisible = false
                } else {
                    isVisible = true
                    text = subtitle
                }
            }

            if (connectionProgress !== null) {
                determinateProgressBar.isVisible = true
                // The fraction is scaled by 100 and truncated, so 0.425 becomes 42.
                determinateProgressBar.progress = (connectionProgress * 100).toInt()
            } else {
                determinateProgressBar.isVisible = false
            }
        }
    }
}
