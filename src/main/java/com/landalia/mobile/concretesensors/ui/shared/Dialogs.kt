/*
 * Builds Material alert dialogs from string resource ids for three uses: a two-button
 * confirmation, a one-button acknowledgement and an indeterminate progress spinner. Optional
 * callbacks run only from button presses.
 */
package com.landalia.mobile.concretesensors.ui.shared

import android.content.Context
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.landalia.mobile.concretesensors.R

/**
 * The dialog is built but not shown. Either button dismisses it; a null callback only dismisses.
 * All three helpers are Context extensions, as their callers use them.
 */
fun Context.createChoiceDialog(
    title: Int = R.string.confirmation_alert_title,
    message: Int,
    positiveButtonTitle: Int = android.R.string.ok,
    negativeButtonTitle: Int = android.R.string.cancel,
    onConfirm: (() -> Unit)? = null,
    onCancel: (() -> Unit)? = null
): AlertDialog = MaterialAlertDialogBuilder(this).apply {
    setTitle(title)
    setMessage(message)
    setPositiveButton(positiveButtonTitle) { _, _ -> onConfirm?.invoke()  }
    setNegativeButton(negativeButtonTitle) { _, _ -> onCancel?.invoke() }
}.create()

fun Context.createInfoDialog(
    title: Int? = null,
    message: Int? = null,
    messageString: String? = null,
    onAcknowledge: (() -> Unit)? = null
): AlertDialog = MaterialAlertDialogBuilder(this).apply {
    title?.also {
        setTitle(it)
    }
    // The resource id wins over messageString when both are given; with neither, the dialog has no
    // message.
    if (message != null) {
        setMessage(message)
    } else if (messageString != null) {
        setMessage(messageString)
    }

    // Only a neutral OK button is added, so onAcknowledge runs when it is pressed, not when the
    // dialog is dismissed another way.
    setNeutralButton(android.R.string.ok) { _, _ -> onAcknowledge?.invoke() }
}.create()

fun Context.createProgressDialog(
    title: Int? = null,
    message: Int? = null
): AlertDialog = MaterialAlertDialogBuilder(this).apply {
    title?.let {
        setTitle(it)
    }

    message?.let {
        setMessage(it)
    }

    // Default indeterminate spinner style; the 48 px top and bottom padding spaces it from the
    // title and message.
    val progressBar = ProgressBar(this@createProgressDialog, null, android.R.attr.progressBarStyle).apply {
        setPadding(0, 48, 0, 48)
    }
    // No button is set, so this dialog closes only by the caller dismissing it or by cancellation.
    setView(progressBar)
}.create()
