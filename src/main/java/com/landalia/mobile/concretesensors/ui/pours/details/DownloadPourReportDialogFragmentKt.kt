/*
 * Holds the shared dialog tag, the bundle keys and the result key. It also holds factory functions
 * that build the two report dialogs with their arguments in a bundle, so the system can restore
 * those values when it recreates the fragments.
 */
@file:JvmName("DownloadPourReportDialogFragmentKt")

package com.landalia.mobile.concretesensors.ui.pours.details

import androidx.core.os.bundleOf

internal const val DIALOG_ERROR = "dialog_error"

internal const val TITLE_KEY = "title"
internal const val MESSAGE_KEY = "message"

internal const val RESULT_ERROR_ACKNOWLEDGED = "error_acknowledged"

internal fun DownloadPourReportDialogFragment(
    pourUUID: String,
    reportType: PourReportType
) = DownloadPourReportDialogFragment().apply {
    // PourReportType must be a type that bundleOf accepts, such as an enum or a Parcelable, or
    // this call throws.
    arguments = bundleOf(
        DownloadPourReportDialogFragment.POUR_UUID_KEY to pourUUID,
        DownloadPourReportDialogFragment.REPORT_TYPE_KEY to reportType
    )
}

internal fun DownloadPourReportErrorDialogFragment(title: Int, message: Int) =
    DownloadPourReportErrorDialogFragment().apply {
        arguments = bundleOf(
            TITLE_KEY to title,
            MESSAGE_KEY to message
        )
    }
