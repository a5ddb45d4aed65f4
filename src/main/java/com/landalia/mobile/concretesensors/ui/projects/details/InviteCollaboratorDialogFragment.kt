/*
 * Shows a progress dialog while the view model works, then reacts to the single effect it emits.
 * On success it builds a join link from the returned code and opens an email app with it. If no
 * app can handle the email, it shows a copy dialog, and that dialog's result puts the link on the
 * clipboard. On error it shows an error dialog, and acknowledging that dialog closes this one. The
 * factory functions at the bottom pass their values through argument bundles.
 */
package com.landalia.mobile.concretesensors.ui.projects.details

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.ui.shared.AnalyticsGateway
import com.landalia.mobile.concretesensors.ui.shared.IntentHandler
import com.landalia.mobile.concretesensors.ui.shared.createProgressDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The listeners below are registered on childFragmentManager, so a child dialog's result reaches
 * them only if it is sent under the same key on that manager.
 */
private const val RESULT_COPY_LINK = "result_copy_link"
private const val RESULT_ERROR_ACKNOWLEDGED = "error_acknowledged"
/**
 * Used both for the copy dialog's arguments and as the key read from that dialog's result bundle.
 */
private const val JOIN_LINK_KEY = "join_link"

private const val DIALOG_COPY_INVITATION_CODE = "dialog_copy_invitation_code"
private const val DIALOG_INVITATION_ERROR = "dialog_invitation_error"

@AndroidEntryPoint
class InviteCollaboratorDialogFragment : Hilt_InviteCollaboratorDialogFragment() {

    @Inject
    lateinit var intentHandler: IntentHandler

    private val viewModel: InviteCollaboratorViewModel by viewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        childFragmentManager.setFragmentResultListener(RESULT_COPY_LINK, this) { _, result ->
            result.getString(JOIN_LINK_KEY)?.let(::copyLink)
            // Dismisses even when the result has no link, in which case nothing is copied.
            dismiss()
        }

        // Acknowledging the invitation-error dialog closes the invite flow.
        childFragmentManager.setFragmentResultListener(RESULT_ERROR_ACKNOWLEDGED, this) { _, _ ->
            dismiss()
        }

        // Effects are only handled while the fragment is at least STARTED.
        lifecycleScope.launch {
            // Collection is cancelled when the fragment falls below STARTED and restarts when it
            // is STARTED again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effects.collect(::render)
            }
        }

        return requireContext().createProgressDialog(R.string.message_creating_invitation)
    }

    private fun render(effect: InviteCollaboratorViewModel.Effect) {
        when (effect) {
            is InviteCollaboratorViewModel.Effect.Error -> InvitationErrorDialogFragment().show(childFragmentManager, DIALOG_INVITATION_ERROR)
            is InviteCollaboratorViewModel.Effect.Success -> inviteCollaborator(effect.code, effect.projectName)
        }
    }

    private fun inviteCollaborator(code: String, projectName: String) {
        // The code is inserted into the query without URL encoding.
        val joinLink = "https://join.acme-app.example?uuid=$code"
        // A mailto URI with no address leaves the recipient for the user to choose.
        val email = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).apply {
            putExtra(Intent.EXTRA_SUBJECT, getString(R.string.invite_collaborator_subject, projectName))
            // The subject uses the project name as given, but the body trims it.
            putExtra(Intent.EXTRA_TEXT, getString(R.string.invite_collaborator_body, projectName.trim(), joinLink))
        }

        // The analytics event is logged only when an email app resolves, and this dialog closes
        // before that app starts.
        if (intentHandler.canResolveIntent(email)) {
            AnalyticsGateway.logEvent("invite_collaborator_used")
            dismiss()
            intentHandler.startActivity(this, email)
        } else {
            CopyInvitationCodeDialogFragment(joinLink).show(childFragmentManager, DIALOG_COPY_INVITATION_CODE)
        }
    }

    private fun copyLink(joinLink: String) {
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(
            ClipData.newPlainText(getString(R.string.action_invite_collaborator), joinLink)
        )
    }

    companion object {
        const val PROJECT_UUID_KEY = "project_uuid"
    }
}

/**
 * Values travel in arguments so that they survive when the system recreates the fragment through
 * its no-argument constructor.
 */
fun CopyInvitationCodeDialogFragment(joinLink: String): CopyInvitationCodeDialogFragment =
    CopyInvitationCodeDialogFragment().apply {
        arguments = bundleOf(JOIN_LINK_KEY to joinLink)
    }

fun InviteCollaboratorDialogFragment(projectUUID: String): InviteCollaboratorDialogFragment =
    InviteCollaboratorDialogFragment().apply {
        arguments = bundleOf(InviteCollaboratorDialogFragment.PROJECT_UUID_KEY to projectUUID)
    }
