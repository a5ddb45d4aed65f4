/*
 * Binds a list of gateways to status cells in a RecyclerView, and tapping a cell passes the
 * gateway's uuid to onClick. Each cell shows the gateway name, a status icon state and a subtitle.
 * Both the status and the subtitle are chosen from the gateway's sync status. The mutable timeZone
 * is used to format check-in times.
 */
package com.landalia.mobile.concretesensors.ui.gateways

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.model.Gateway
import com.landalia.mobile.concretesensors.model.util.minus
import com.landalia.mobile.concretesensors.ui.shared.view.SensorStatus
import com.landalia.mobile.concretesensors.ui.shared.view.StatusCellView
import com.landalia.mobile.concretesensors.ui.util.humanReadableString
import java.util.Date
import java.util.TimeZone

internal class Adapter(
    private val onClick: (uuid: String) -> Unit,
) : ListAdapter<Gateway, Adapter.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Setting this does not rebind the rows already shown. Only cells bound afterwards use the new
     * zone.
     */
    var timeZone: TimeZone = TimeZone.getDefault()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(StatusCellView(parent.context))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindGateway(getItem(position))
    }

    inner class ViewHolder(private val view: StatusCellView) : RecyclerView.ViewHolder(view) {
        fun bindGateway(gateway: Gateway) {
            view.configure(gateway.name, getStatus(gateway), getSubtitle(gateway))
            // A fresh listener is set on every bind, so a recycled cell reports the uuid of the
            // gateway it currently shows.
            view.setOnClickListener { onClick(gateway.uuid) }
        }

        private fun getSubtitle(gateway: Gateway): String {
            return when (gateway.syncStatus) {
                Gateway.SyncStatus.PENDING -> view.context.getString(R.string.subtitle_gateway_syncing)
                Gateway.SyncStatus.FAILURE -> view.context.getString(R.string.subtitle_gateway_failure)
                // Only a successful sync shows a check-in time.
                Gateway.SyncStatus.SUCCESS -> view.context.getString(R.string.subtitle_last_checkin, getLastCheckinAtString(gateway.lastCheckinAt))
            }
        }

        private fun getLastCheckinAtString(lastCheckinAt: Date?): String {
            // A missing or non-positive timestamp means the gateway never checked in
            return if (lastCheckinAt != null && lastCheckinAt.time > 0L) {
                lastCheckinAt.humanReadableString(view.context, timeZone)
            } else {
                view.context.getString(R.string.never)
            }
        }

        private fun getStatus(gateway: Gateway): SensorStatus {
            return when (gateway.syncStatus) {
                Gateway.SyncStatus.PENDING -> SensorStatus.Connecting
                Gateway.SyncStatus.FAILURE -> SensorStatus.OutOfDate
                Gateway.SyncStatus.SUCCESS -> {
                    // The cutoff is the current time minus the threshold. For example, if the
                    // threshold were one hour and it is 12:00, a check-in at 11:30 counts as up to
                    // date and one at 10:59 as out of date.
                    val outOfDateThreshold = Date() - GATEWAY_OUT_OF_DATE_THRESHOLD
                    // A null check-in makes this comparison not true, so it counts as out of date.
                    // Because after is strict, a check-in exactly at the cutoff is also out of
                    // date.
                    if (gateway.lastCheckinAt?.after(outOfDateThreshold) == true) {
                        SensorStatus.UpToDate
                    } else {
                        SensorStatus.OutOfDate
                    }
                }
            }
        }
    }
}
