/*
 * Shows a PDF report from the file path in the navigation arguments and lets the user share it.
 * onViewCreated loads the file into the pdf view, or leaves the screen when the file is absent.
 * The share menu item wraps an ACTION_SEND intent in a chooser, with a stream URI that
 * IntentHandler gives for the same file. When no app can take that intent, an error dialog is
 * shown as a child fragment, and a RESULT_ERROR_ACKNOWLEDGED result from the child fragment
 * manager navigates back up.
 */
package com.landalia.mobile.concretesensors.ui.pours.details

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.databinding.ViewPdfViewBinding
import com.landalia.mobile.concretesensors.ui.shared.IntentHandler
import com.landalia.mobile.concretesensors.ui.util.setTitle
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

/**
 * Tag under which the share error dialog is added to the child fragment manager.
 */
private const val DIALOG_COULD_NOT_SHARE = "dialog_could_not_share"

@AndroidEntryPoint
class ViewPourReportFragment :
    Hilt_ViewPourReportFragment(R.layout.view_pdf_view) {

    @Inject
    lateinit var intentHandler: IntentHandler

    private val args by navArgs<ViewPourReportFragmentArgs>()

    /**
     * Assigned in onViewCreated; shareIntent reads it, so sharing depends on the view having been
     * created first.
     */
    private lateinit var reportFile: File

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is not called and the share action never appears.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener sits on childFragmentManager because shareReport shows the error dialog on
        // that same manager.
        childFragmentManager.setFragmentResultListener(
            RESULT_ERROR_ACKNOWLEDGED,
            this
        ) { _, _ ->
            findNavController().navigateUp()
        }
        reportFile = File(args.path)
        // A missing file closes the screen before any title or PDF is set.
        if (!reportFile.exists()) {
            findNavController().navigateUp()
            return
        }
        setTitle(reportFile.name)
        ViewPdfViewBinding.bind(view).pdfView.fromFile(reportFile).load()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.view_pour_report, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.action_share -> {
            shareReport()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    private fun shareReport() {
        val intent = shareIntent()
        // If no activity matches the chooser intent, the error dialog is shown instead of starting
        // it.
        if (intentHandler.canResolveIntent(intent)) {
            intentHandler.startActivity(this, intent)
        } else {
            CouldNotShareErrorDialogFragment().show(childFragmentManager, DIALOG_COULD_NOT_SHARE)
        }
    }

    private fun shareIntent(): Intent {
        // The EXTRA_STREAM URI comes from IntentHandler for the same file that is displayed, typed
        // as application/pdf.
        val uri = intentHandler.getUriForFile(reportFile)
        val sendIntent = Intent(Intent.ACTION_SEND).apply {
            type = "application/pdf"
            putExtra(Intent.EXTRA_STREAM, uri)
        }
        return Intent.createChooser(sendIntent, getString(R.string.share_report_intent_chooser_title))
    }

}
