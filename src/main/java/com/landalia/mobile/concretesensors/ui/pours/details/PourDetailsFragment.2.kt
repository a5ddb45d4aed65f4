package com.landalia.mobile.concretesensors.ui.pours.details

/**
 * Tags for dialogs and their result key. They must stay unique within this fragment.
 */
private const val DIALOG_CONFIRM_DELETE_POUR = "dialog_confirm_delete_pour"
private const val DIALOG_DOWNLOAD_POUR_REPORT = "dialog_download_pour_report"
private const val RESULT_DELETE_POUR_CONFIRMED = "result_delete_pour_confirmed"
