/*
 * Shows sensors as checkbox rows and keeps the checked ones in selectedSensors. setContent fills
 * both lists. Each row click then replaces selectedSensors, and its setter refreshes every row, so
 * each checkbox is redrawn from the list rather than left in its own toggled state.
 */
package com.landalia.mobile.concretesensors.ui.sensors.select

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.databinding.AdapterCheckBoxBinding
import com.landalia.mobile.concretesensors.model.Sensor

class SelectSensorsAdapter : RecyclerView.Adapter<SelectSensorsAdapter.ViewHolder>() {
    var sensors: List<Sensor> = listOf()
        private set
    /**
     * Assigning a new list, not mutating it, is what triggers the full refresh; the click handlers
     * depend on this.
     */
    var selectedSensors: List<Sensor> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    inner class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        private val binding: AdapterCheckBoxBinding = AdapterCheckBoxBinding.bind(view).apply {
            subtitleTextView.visibility = View.GONE
        }

        fun bindRow(sensor: Sensor) {
            binding.titleTextView.text = sensor.name
            binding.checkbox.isChecked = selectedSensors.contains(sensor)

            // The row and its checkbox share this listener. A sensor already in the list is
            // removed, otherwise it is added, so clicks never add it twice.
            val listener = View.OnClickListener {
                selectedSensors = if (selectedSensors.contains(sensor)) {
                    selectedSensors - sensor
                } else {
                    selectedSensors + sensor
                }
            }

            binding.checkbox.setOnClickListener(listener)
            view.setOnClickListener(listener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_check_box, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindRow(sensors[position])
    }

    override fun getItemCount(): Int {
        return sensors.count()
    }

    fun setContent(sensors: List<Sensor>, selectedSensorUUIDs: List<String>) {
        this.sensors = sensors
        // Keeps the order of sensors and drops UUIDs with no matching sensor, e.g. UUIDs [b, x]
        // over sensors [a, b] select only [b].
        this.selectedSensors = sensors.filter { it.uuid in selectedSensorUUIDs }
        notifyDataSetChanged()
    }

}
