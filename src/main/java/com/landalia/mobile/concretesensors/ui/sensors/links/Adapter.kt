/*
 * Shows sensor links as StatusCellView rows in a RecyclerView list, with ListAdapter comparing
 * each submitted list through DIFF_CALLBACK. onCreateViewHolder wraps a fresh StatusCellView in a
 * ViewHolder, and onBindViewHolder hands the link at that position to the holder. The holder
 * derives the title, status and optional subtitle from the link and routes row taps to the onClick
 * callback given to the adapter.
 */
package com.landalia.mobile.concretesensors.ui.sensors.links

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.ui.sensors.links.SensorLinksList.SensorLink
import com.landalia.mobile.concretesensors.ui.shared.view.SensorStatus
import com.landalia.mobile.concretesensors.ui.shared.view.StatusCellView

internal class Adapter(
    private val onClick: (SensorLink) -> Unit
) : ListAdapter<SensorLink, Adapter.ViewHolder>(DIFF_CALLBACK) {

    inner class ViewHolder(
        private val view: StatusCellView
    ) : RecyclerView.ViewHolder(view) {

        fun bindStateItem(sensorLinkSummary: SensorLinksList.SensorLink) {
            view.configure(
                title = getTitle(sensorLinkSummary),
                status = getStatus(sensorLinkSummary),
                subtitle = getSubtitle(sensorLinkSummary)
            )
            // The listener is reassigned on every bind, so a recycled view reports the link it
            // currently shows rather than one it showed before.
            view.setOnClickListener { onClick(sensorLinkSummary) }
        }

        private fun getTitle(sensorLink: SensorLink): String {
            return view.resources.getString(
                R.string.title_link_name,
                sensorLink.sensor1.name,
                sensorLink.sensor2.name
            )
        }

        private fun getStatus(sensorLink: SensorLink): SensorStatus {
            // Only two states come out here, chosen solely by isOutOfDate.
            return if (sensorLink.isOutOfDate) SensorStatus.OutOfDate else SensorStatus.UpToDate
        }

        private fun getSubtitle(sensorLink: SensorLink): CharSequence? {
            val lastDifferential = sensorLink.lastDifferential?.let { temperature ->
                val unit = sensorLink.temperatureUnit
                // The temperature and the link's unit fill the format arguments of the string
                // resource.
                view.resources.getString(R.string.subtitle_last_differential, temperature, unit)
            }

            val maxDifferential = sensorLink.maxDifferential?.let { temperature ->
                val unit = sensorLink.temperatureUnit
                view.resources.getString(R.string.subtitle_max_differential, temperature, unit)
            }

            // Both readings join with " | ", as in "last | max". One reading alone is shown by
            // itself, and with neither the subtitle is null.
            return when {
                lastDifferential != null && maxDifferential != null -> "$lastDifferential | $maxDifferential"
                lastDifferential != null -> lastDifferential
                maxDifferential != null -> maxDifferential
                else -> null
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(StatusCellView(parent.context))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindStateItem(getItem(position))
    }
}
