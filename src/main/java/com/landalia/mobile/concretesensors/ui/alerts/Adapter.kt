/*
 * Lists alert descriptors in a RecyclerView, diffed by DIFF_CALLBACK, with rows that pass the
 * alert UUID to the delete callback and the sensor UUID to the click callback.
 */
package com.landalia.mobile.concretesensors.ui.alerts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.databinding.AdapterAlertBinding
import com.landalia.mobile.concretesensors.localstorage.database.AlertDescriptor
import com.landalia.mobile.concretesensors.ui.util.humanReadableString
import java.util.TimeZone

internal class Adapter(
    private val onClick: (String) -> Unit,
    private val onDelete: (String) -> Unit
) : ListAdapter<AlertDescriptor, Adapter.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Read only while a row is bound, so changing it leaves visible rows unchanged until they are
     * rebound.
     */
    var timeZone: TimeZone = TimeZone.getDefault()

    inner class ViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        private val binding = AdapterAlertBinding.bind(view)

        // The regex matches " at ", a run of digits and slashes, " at ", then the rest of the
        // body; that tail becomes " at " plus triggeredAt formatted in timeZone, and a body
        // without this shape stays unchanged.
        fun bindAlert(alert: AlertDescriptor) = with(binding) {
            titleTextView.text = alert.title
            subtitleTextView.text = view.resources.getString(R.string.alert_subtitle, alert.pourName, alert.projectName)
            // Replace the server-formatted timestamp with one in the selected time zone
            bodyTextView.text = alert.body.replace(
                Regex(" at [\\d/]+ at .+$"),
                " at ${alert.triggeredAt.humanReadableString(view.context, timeZone)}"
            )
            // Exactly one of the two icons is visible, chosen by alert.type.isWarning.
            greenCheckIcon.isVisible = !alert.type.isWarning
            yellowWarningIcon.isVisible = alert.type.isWarning
            deleteAlertButton.setOnClickListener { onDelete(alert.alertUUID) }
            viewSensorButton.setOnClickListener { onClick(alert.sensorUUID) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_alert, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val alert = getItem(position)
        holder.bindAlert(alert)
    }
}
