/*
 * Lets the user pick sensors from the view model's list and hands the picks back to the previous
 * screen as a fragment result. Each state emission refills the adapter. The navigation arguments
 * seed the first selection, and after that the adapter holds it. The done action only pops the
 * back stack, and onDestroy reads the adapter and publishes names and UUIDs under the companion's
 * keys.
 */
package com.landalia.mobile.concretesensors.ui.sensors.select

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.databinding.FragmentRecyclerViewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SelectSensorsFragment : Hilt_SelectSensorsFragment(R.layout.fragment_recycler_view) {
    private val args: SelectSensorsFragmentArgs by navArgs()
    private val viewModel: SelectSensorsViewModel by viewModels()
    private lateinit var adapter: SelectSensorsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is not called and the done action never shows.
        setHasOptionsMenu(true)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(false)

        adapter = SelectSensorsAdapter()

        FragmentRecyclerViewBinding.bind(view).apply {
            recyclerView.adapter = adapter
        }

        // Collection stops below STARTED and restarts on return. The UUIDs from the navigation
        // arguments are selected until sensors are shown; later emissions keep the selection.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect {
                    val selectedSensorUUIDs = if (adapter.sensors.isEmpty()) args.selectedSensorUUIDs.toList()
                        else adapter.selectedSensors.map { sensor -> sensor.uuid }
                    // E.g. arguments [a, b] with a first emission [a, c] select [a]; a later
                    // emission [a, b] still selects only [a], since b was already dropped.
                    adapter.setContent(it, selectedSensorUUIDs)
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.done, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_done) {
            // Returns whether a destination was popped; the result itself is sent from onDestroy.
            findNavController().popBackStack()

        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Set on destroy, so leaving by done or by back delivers the same result; names are sorted
        // by name, while UUIDs keep the adapter's selection order.
        val sortedSensors = adapter.selectedSensors
            .sortedBy { it.name }
        val namesSelected = sortedSensors.map { it.name }
        val uuidsSelected = adapter.selectedSensors.map { it.uuid }
        setFragmentResult(
            RESULT_SENSORS_SELECTED, bundleOf(
                RESULT_SENSOR_NAMES_SELECTED_KEY to namesSelected.toTypedArray(),
                RESULT_SENSOR_UUIDS_SELECTED_KEY to uuidsSelected.toTypedArray()
            )
        )
    }

    /**
     * Keys the caller reads: the request key and two string-array entries, one for names and one
     * for UUIDs.
     */
    companion object {
        const val RESULT_SENSORS_SELECTED = "result_sensors_selected"
        const val RESULT_SENSOR_UUIDS_SELECTED_KEY = "sensor_uuids_selected"
        const val RESULT_SENSOR_NAMES_SELECTED_KEY = "sensor_names_selected"
    }
}
