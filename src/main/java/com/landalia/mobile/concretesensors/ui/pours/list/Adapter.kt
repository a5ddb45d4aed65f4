/*
 * Shows each pour as a StatusCellView row with its name and status, and passes the tapped pour to
 * the onClick callback the owner supplies.
 */
package com.landalia.mobile.concretesensors.ui.pours.list

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.landalia.mobile.concretesensors.ui.shared.view.StatusCellView

internal class Adapter(
    private val onClick: (PoursList.Pour) -> Unit
) : ListAdapter<PoursList.Pour, Adapter.ViewHolder>(DIFF_CALLBACK) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val pour = getItem(position)
        holder.bindPour(pour)
    }

    /**
     * It is an inner class so each holder can reach the adapter's onClick.
     */
    inner class ViewHolder(private val view: StatusCellView) : RecyclerView.ViewHolder(view) {
        fun bindPour(pour: PoursList.Pour) {
            view.configure(pour.name, pour.status)
            // The listener is set again on every bind because views are recycled, so a tap reports
            // the pour now bound to that view.
            view.setOnClickListener { onClick(pour) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(view = StatusCellView(parent.context))
}
