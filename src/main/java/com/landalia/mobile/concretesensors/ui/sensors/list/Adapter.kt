/*
 * Feeds sensor rows into a sectioned RecyclerView. Each row becomes a SensorCellView, and binding
 * renders it with the adapter's current preferences. Binding also sets a click that passes the
 * sensor's UUID to the callback given to the constructor.
 */
package com.landalia.mobile.concretesensors.ui.sensors.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.landalia.mobile.concretesensors.ble.SensorWithBleStatus
import com.landalia.mobile.concretesensors.model.Preferences
import com.landalia.mobile.concretesensors.ui.shared.SectionedRecyclerViewAdapter
import com.landalia.mobile.concretesensors.ui.shared.view.SensorCellView

internal class Adapter(private val onClick: (sensorUUID: String) -> Unit) :
    SectionedRecyclerViewAdapter<SensorWithBleStatus, Adapter.ViewHolder>(DIFF_CALLBACK) {

    var preferences: Preferences? = null

    override fun createRowViewHolder(parent: ViewGroup) = ViewHolder(
        SensorCellView(parent.context)
    )

    override fun bindRow(holder: ViewHolder, row: SensorWithBleStatus) {
        holder.bindSensor(row)
    }

    inner class ViewHolder(private val view: SensorCellView) : RecyclerView.ViewHolder(view) {
        fun bindSensor(sensor: SensorWithBleStatus) {
            // Rendering is skipped while preferences is null, so the fragment sets them before it
            // submits content. The click listener is attached either way.
            preferences?.let { view.render(sensor, it) }
            view.setOnClickListener { onClick(sensor.sensorWithConfig.sensorUUID) }
        }
    }
}
