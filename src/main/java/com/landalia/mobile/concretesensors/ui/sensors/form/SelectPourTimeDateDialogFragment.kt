/*
 * Opens a date picker that starts on the day of the "date" argument in the zone named by
 * "time_zone_id". The picked date is returned under "result_pour_time_date_selected", and then the
 * dialog closes.
 */
package com.landalia.mobile.concretesensors.ui.sensors.form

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

class SelectPourTimeDateDialogFragment: DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val calendar = GregorianCalendar()
        calendar.time = requireNotNull(requireArguments().getDate("date"))
        // Both arguments must be present, or requireNotNull throws. Changing the zone after
        // setting the time keeps the instant but reads its fields in that zone.
        calendar.timeZone = TimeZone.getTimeZone(requireNotNull(requireArguments().getString("time_zone_id")))
        return DatePickerDialog(requireContext(), { _, year, month, dayOfMonth ->
            calendar.set(year, month, dayOfMonth)
            val time = calendar.time
            setFragmentResult("result_pour_time_date_selected", bundleOf().apply { putDate("result_pour_time_date_selected", time) })
            dismiss()
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
    }
}
