/*
 * Shows a date picker set to the date passed under "pour_date". When the user picks a day, it
 * sends the new date back as a fragment result keyed "result_pour_date_selected" and closes
 * itself.
 */
package com.landalia.mobile.concretesensors.ui.pours.form

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.landalia.mobile.concretesensors.ui.util.getDate
import com.landalia.mobile.concretesensors.ui.util.putDate
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.TimeZone

class SelectPourDateDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val calendar: Calendar = GregorianCalendar()

        val args = requireArguments()
        val date = args.getDate("pour_date")
            ?: throw IllegalArgumentException("Required value was null.")
        calendar.time = date
        // This runs after the time is set, so the instant stays the same and the year, month and
        // day fields below are read in UTC.
        calendar.timeZone = TimeZone.getTimeZone("UTC")

        // Only the year, month and day change, so the picked date keeps the time of day of the
        // passed date, taken in UTC.
        val listener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            calendar.set(year, month, dayOfMonth)
            setFragmentResult(
                "result_pour_date_selected", bundleOf().apply {
                    putDate("result_pour_date_selected", calendar.time)
                }
            )
            dismiss()
        }
        return DatePickerDialog(
            requireContext(),
            listener,
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH]
        )
    }
}
