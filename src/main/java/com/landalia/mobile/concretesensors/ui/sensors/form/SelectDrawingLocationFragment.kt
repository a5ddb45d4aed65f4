/*
 * Shows a drawing in an image view configured from the navigation argument. Each location the view
 * emits is reported as a fragment result under RESULT_DRAWING_LOCATION_SELECTED. The screen stays
 * open while the user picks, and only the Done menu item or system back closes it. The result is
 * set on every emission, and a pending result for the same key is replaced, so the caller receives
 * the latest location.
 */
package com.landalia.mobile.concretesensors.ui.sensors.form

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.databinding.FragmentSelectDrawingLocationBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectDrawingLocationFragment :
    Hilt_SelectDrawingLocationFragment(R.layout.fragment_select_drawing_location) {
    private val args: SelectDrawingLocationFragmentArgs by navArgs()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected below are not called, so the
        // Done action would never appear.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(false)

        val imageView = FragmentSelectDrawingLocationBinding.bind(view).imageView
        imageView.configure(args.drawingLocation)
        imageView.listener = {
            setFragmentResult(
                RESULT_DRAWING_LOCATION_SELECTED,
                bundleOf(
                    RESULT_DRAWING_LOCATION_SELECTED to it,
                ),
            )
        }
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater,
    ) {
        inflater.inflate(R.menu.done, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            // popBackStack returns whether a destination was popped, and that value becomes this
            // handler's result.
            R.id.action_done -> findNavController().popBackStack()
            else -> super.onOptionsItemSelected(item)
        }


    companion object {
        const val RESULT_DRAWING_LOCATION_SELECTED = "result_drawing_location_selected"
    }
}
