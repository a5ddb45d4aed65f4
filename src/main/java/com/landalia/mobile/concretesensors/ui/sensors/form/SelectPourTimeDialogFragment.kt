/*
 * Shows a time picker that opens at the wall-clock time of the "time" argument in the
 * "time_zone_id" zone. It then sends the chosen pour time back as a fragment result and closes.
 */
package com.landalia.mobile.concretesensors.ui.sensors.form

import android.app.Dialog
import android.app.TimePickerDialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.landalia.mobile.concretesensors.ui.util.getDate
import com.landalia.mobile.concretesensors.ui.util.putDate
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.TimeZone

class SelectPourTimeDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val cal = GregorianCalendar().apply {
            time = requireNotNull(requireArguments().getDate("time"))
            // Setting the zone after the instant keeps the instant but reads hour and minute in
            // that zone. The picker therefore opens at the local time of the pour.
            timeZone = TimeZone.getTimeZone(requireNotNull(requireArguments().getString("time_zone_id")))
        }
        // Only hour and minute change, and the day from the argument is kept. For example, picking
        // 9:30 gives 09:30:00.000 on that day in that zone.
        val listener = TimePickerDialog.OnTimeSetListener { _, hour, minute ->
            cal.set(Calendar.HOUR_OF_DAY, hour)
            cal.set(Calendar.MINUTE, minute)
            cal.set(Calendar.SECOND, 0)
            cal.set(Calendar.MILLISECOND, 0)
            val result = bundleOf().apply {
                putDate("result_pour_time_selected", cal.time)
            }
            setFragmentResult("result_pour_time_selected", result)
            dismiss()
        }
        // Passing false makes the picker use a 12-hour clock with AM/PM.
        return TimePickerDialog(
            requireContext(),
            listener,
            cal[Calendar.HOUR_OF_DAY],
            cal[Calendar.MINUTE],
            false,
        )
    }
}
