/*
 * Shows nearby unknown sensors in a RecyclerView. Each row shows the sensor's MAC address as its
 * title and its RSSI in a formatted subtitle, and a tap hands that sensor to the constructor
 * callback. setContent replaces the whole list, and onBindViewHolder then fills each row by
 * position.
 */
package com.landalia.mobile.concretesensors.ui.settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.databinding.AdapterSubtitleItemBinding

internal class Adapter(
    private val onClick: (UnknownSensor) -> Unit
) : RecyclerView.Adapter<Adapter.ViewHolder>() {

    /**
     * Starts empty, so the list shows no rows until setContent is first called.
     */
    private var sensors: List<UnknownSensor> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.adapter_subtitle_item,
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.bindUnknownSensor(sensors[position])

    override fun getItemCount() =
        sensors.size

    fun setContent(sensors: List<UnknownSensor>) {
        this.sensors = sensors
        // The list is swapped wholesale with no diffing, so every visible row is rebound.
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {

        private val binding = AdapterSubtitleItemBinding.bind(view)

        fun bindUnknownSensor(sensor: UnknownSensor) {
            binding.titleTextView.text = sensor.macAddress
            binding.subtitleTextView.text = binding.subtitleTextView.context.getString(
                R.string.unknown_nearby_sensor_subtitle,
                sensor.rssi
            )
            // The listener is reset on each bind, so a recycled row reports the sensor it shows
            // now, not one it showed earlier.
            view.setOnClickListener { onClick.invoke(sensor) }
        }
    }
}
