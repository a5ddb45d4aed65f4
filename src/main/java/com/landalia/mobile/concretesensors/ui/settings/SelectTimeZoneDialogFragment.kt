/*
 * Lists the JVM's available time zone IDs in a dialog and sends the tapped ID to a view model
 * owned by the parent fragment.
 */
package com.landalia.mobile.concretesensors.ui.settings

import android.app.Dialog
import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import com.landalia.mobile.concretesensors.R
import dagger.hilt.android.AndroidEntryPoint
import java.util.TimeZone

/**
 * A Dialog Fragment for selecting a TimeZone by asking the user to select from the list of TimeZone
 * IDs which Java provides.
 */
@AndroidEntryPoint
class SelectTimeZoneDialogFragment : Hilt_SelectTimeZoneDialogFragment() {

    /**
     * Scoped to the parent fragment, so the dialog updates the parent's instance.
     */
    private val viewModel by viewModels<TimeZoneUnitsViewModel>({ requireParentFragment() })

    @Suppress("UNUSED_PARAMETER")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val adapter =
            ArrayAdapter<String>(requireContext(), android.R.layout.simple_selectable_list_item)

        val allIds = TimeZone.getAvailableIDs().toList()
        // For display only: America/New_York shows as America/New York, while allIds keeps the
        // original IDs.
        val allIdsNiceText = allIds.map { id -> id.replace("_", " ") }
        adapter.addAll(allIdsNiceText)

        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(R.string.title_select_time_zone)
        // which indexes both lists alike, so the unaltered ID reaches the view model.
        builder.setAdapter(adapter) { _, which -> viewModel.updateTimeZoneIdentifier(allIds[which]) }
        builder.setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.cancel() }
        return builder.create()
    }
}
