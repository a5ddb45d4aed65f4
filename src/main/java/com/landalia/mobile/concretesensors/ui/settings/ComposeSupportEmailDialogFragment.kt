/*
 * Shows a non-cancelable progress dialog while the view model prepares a diagnostics report, then
 * builds a support email with device details and the report attached. Effects from the view model
 * are collected only while the fragment is started. A Loaded effect either dismisses this dialog
 * and hands the email to a mail app, or shows an error dialog as a child fragment. A result under
 * the acknowledgement key from a child then dismisses this dialog.
 */
package com.landalia.mobile.concretesensors.ui.settings

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.landalia.mobile.concretesensors.BuildConfig
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.ui.settings.ComposeSupportEmailViewModel.Effect
import com.landalia.mobile.concretesensors.ui.shared.IntentHandler
import com.landalia.mobile.concretesensors.ui.shared.createProgressDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Any fragment result under this key on the child fragment manager dismisses this dialog.
 */
private const val RESULT_ERROR_ACKNOWLEDGED = "error_acknowledged"

private const val DIALOG_EMAIL_NOT_SUPPORTED = "dialog_email_not_supported"

@AndroidEntryPoint
class ComposeSupportEmailDialogFragment : Hilt_ComposeSupportEmailDialogFragment() {
    @Inject
    lateinit var intentHandler: IntentHandler

    private val viewModel: ComposeSupportEmailViewModel by viewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses this fragment as the lifecycle owner, so the listener is removed when the fragment
        // is destroyed.
        childFragmentManager.setFragmentResultListener(
            RESULT_ERROR_ACKNOWLEDGED,
            this
        ) { _, _ ->
            dismiss()
        }

        // The user cannot back out while the report is prepared, so the dialog closes only through
        // the paths below.
        isCancelable = false
        lifecycleScope.launch {
            // Collection stops when the fragment stops and restarts when it starts again, so
            // effects are handled only while the fragment is started.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effects.collect { trigger(it) }
            }
        }

        return requireContext().createProgressDialog(
            R.string.message_downloading_report
        )
    }

    private fun trigger(effect: Effect) =
        when (effect) {
            is Effect.Loaded -> {
                val subject = getString(R.string.support_email_subject)
                val body = getString(
                    R.string.support_email_body,
                    "Android",
                    "${Build.VERSION.SDK_INT}",
                    Build.MODEL ?: "",
                    effect.deviceIdentifier,
                    "${BuildConfig.VERSION_CODE}"
                )
                Intent(Intent.ACTION_SEND, Uri.parse("mailto:")).apply {
                    type = "message/rfc822"
                    // Lets the receiving mail app read the attached file's URI.
                    flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                    putExtra(Intent.EXTRA_SUBJECT, subject)
                    putExtra(Intent.EXTRA_TEXT, body)
                    putExtra(Intent.EXTRA_EMAIL, arrayOf(SUPPORT_EMAIL))
                    putExtra(Intent.EXTRA_BCC, arrayOf(SUPPORT_EMAIL2))
                    putExtra(Intent.EXTRA_STREAM, intentHandler.getUriForFile(effect.diagnosticsFile))
                }.also {
                    // If no activity can handle the email, the progress dialog stays open behind
                    // the error dialog until that dialog is acknowledged.
                    if (intentHandler.canResolveIntent(it)) {
                        dismiss()
                        intentHandler.startActivity(this, it)
                    } else {
                        EmailNotSupportedErrorDialogFragment()
                            .show(childFragmentManager, DIALOG_EMAIL_NOT_SUPPORTED)
                    }
                }
            }
        }

    companion object {
        const val SUPPORT_EMAIL = "support@vendor.example"
        const val SUPPORT_EMAIL2 = "info@vendor.example"
    }
}
