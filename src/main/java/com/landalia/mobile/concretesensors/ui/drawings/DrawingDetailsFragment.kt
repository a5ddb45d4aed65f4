/*
 * Shows one drawing with its sensors, opens a bottom sheet for a tapped sensor, and offers edit
 * and delete actions from the options menu. The view model's state flow drives render, which sets
 * the title and hands the drawing and sensors to the image view, while its effects flow pops the
 * screen when it emits Finished. Deletion runs through a confirmation dialog hosted in the child
 * fragment manager, whose result listener calls deleteDrawing. Both flows are collected only while
 * the view is at least started, and they are launched after binding is assigned, since render
 * reads it.
 */
package com.landalia.mobile.concretesensors.ui.drawings

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.databinding.FragmentDrawingDetailsBinding
import com.landalia.mobile.concretesensors.ui.shared.createChoiceDialog
import com.landalia.mobile.concretesensors.ui.util.safeNavigate
import com.landalia.mobile.concretesensors.ui.util.setTitle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

private const val DIALOG_CONFIRM_DELETE_DRAWING = "dialog_confirm_delete_drawing"

private const val RESULT_DELETE_DRAWING_CONFIRMED = "result_delete_drawing_confirmed"

@AndroidEntryPoint
class DrawingDetailsFragment :
    Hilt_DrawingDetailsFragment(R.layout.fragment_drawing_details) {
    /**
     * Assigned in onViewCreated; because it is lateinit, any read before that point throws.
     */
    private lateinit var binding: FragmentDrawingDetailsBinding
    private val viewModel by viewModels<DrawingDetailsViewModel>()
    private val args by navArgs<DrawingDetailsFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // called, so the edit and delete items never appear.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentDrawingDetailsBinding.bind(view)

        val bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)
        // Starts hidden so the sheet appears only once a sensor is tapped and its status is
        // available.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN

        // The image view passes the tapped sensor's status or null; the sheet expands only when
        // that status and loaded preferences both exist, so a null status, or a tap before state
        // has loaded, hides it.
        binding.imageView.listener = { status ->
            val preferences = viewModel.state.value?.preferences
            if (preferences != null && status != null) {
                binding.sensorCell.render(status, preferences)
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            } else {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            }
        }

        binding.sensorCell.setOnClickListener {
            // Reads the sensor last rendered into the cell, so a click before any sensor was shown
            // does nothing.
            val sensorUUID = binding.sensorCell.sensorWithBleStatus?.sensorWithConfig?.sensorUUID
            if (sensorUUID != null) {
                navigate(DrawingDetailsFragmentDirections.sensorDetailsAction(sensorUUID))
            }
        }

        // Registered on the child fragment manager because the confirmation dialog is shown there,
        // so its result reaches this listener; the key must match the one the dialog sets.
        childFragmentManager.setFragmentResultListener(
            RESULT_DELETE_DRAWING_CONFIRMED,
            this
        ) { _, _ ->
            viewModel.deleteDrawing()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels collection when the view drops below STARTED and restarts
            // it on return, so popBackStack is not called while the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effects.collect {
                    when (it) {
                        DrawingDetailsViewModel.Effect.Finished -> findNavController().popBackStack()
                        else -> Unit
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A null state is ignored by render, leaving the screen unchanged until details
                // load.
                viewModel.state.collect { render(it) }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.drawing_details, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_edit -> {
                // Edits the drawing this screen was opened for, using the UUID from the navigation
                // arguments, with modal left at its default of true.
                navigate(DrawingDetailsFragmentDirections.editDrawingAction(args.drawingUUID))
                true
            }
            R.id.action_delete_drawing -> {
                // Shown in the child fragment manager so its confirmation result arrives at the
                // listener set in onViewCreated.
                ConfirmDeleteDrawingDialogFragment().show(
                    childFragmentManager,
                    "dialog_confirm_delete_drawing",
                )
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Every navigation from this screen passes through safeNavigate together with this screen's
     * destination id.
     */
    private fun navigate(directions: NavDirections) {
        findNavController().safeNavigate(
            directions,
            R.id.drawingDetailsFragment,
        )
    }

    internal fun render(state: DrawingDetails?) {
        if (state == null) return
        setTitle(state.drawing.name)
        binding.imageView.setDrawingAndSensors(state.drawing, state.sensors)
    }

    /**
     * Nested rather than inner and built without arguments, so the system can recreate it by
     * itself; it reports confirmation only through a fragment result and holds no reference to the
     * parent.
     */
    class ConfirmDeleteDrawingDialogFragment : DialogFragment() {
        override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog {
            val context = requireContext()
            // setFragmentResult posts to the manager that shows this dialog, the parent's child
            // manager; an empty bundle is enough because the listener only checks that the result
            // arrived.
            return context.createChoiceDialog(
                message = R.string.confirmation_alert_delete_drawing,
                onConfirm = {
                    setFragmentResult(RESULT_DELETE_DRAWING_CONFIRMED, bundleOf())
                },
            )
        }
    }

    companion object {
        private const val RESULT_DELETE_DRAWING_CONFIRMED =
            "result_delete_drawing_confirmed"
    }
}
