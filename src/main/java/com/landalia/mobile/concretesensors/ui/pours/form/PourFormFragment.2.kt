package com.landalia.mobile.concretesensors.ui.pours.form

import android.os.Bundle
import com.landalia.mobile.concretesensors.ui.util.putDate
import java.util.Date

private const val BUNDLE_POUR_DATE = "pour_date"

private const val BUNDLE_MIX_DESIGN_ID = "mix_design_id"

/**
 * Same string as BUNDLE_POUR_DATE, so a bundle using both keys holds only one entry.
 */
private const val POUR_DATE_KEY = "pour_date"

// Creates the pour date picker dialog, preset to the given date.
fun SelectPourDateDialogFragment(pourDate: Date): SelectPourDateDialogFragment = SelectPourDateDialogFragment().also {
  // Passed as arguments so the date is still there when the fragment is re-created.
  it.arguments = Bundle().apply {
    putDate(POUR_DATE_KEY, pourDate)
  }
}

private const val RESULT_SELECT_POUR_DATE = "result_pour_date_selected"

private const val DIALOG_SELECT_POUR_DATE = "dialog_pour_date_selected"
