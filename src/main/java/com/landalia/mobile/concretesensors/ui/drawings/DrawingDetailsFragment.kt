package com.landalia.mobile.concretesensors.ui.drawings

/**
 * Fixed key strings; anything that matches against them must use these same values.
 */
private const val DIALOG_CONFIRM_DELETE_DRAWING = "dialog_confirm_delete_drawing"

private const val RESULT_DELETE_DRAWING_CONFIRMED = "result_delete_drawing_confirmed"
