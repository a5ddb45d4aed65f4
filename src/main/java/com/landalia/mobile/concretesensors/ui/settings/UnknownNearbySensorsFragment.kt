/*
 * Shows unknown nearby sensors in a list and reacts when the user picks one. Each state emission's
 * sensor list is pushed into the adapter. A tap reads the current state: if `hasPours` is set, it
 * opens the sensor form for a new sensor with the tapped sensor's MAC address; otherwise it shows
 * a dialog. The adapter exists only between onViewCreated and onDestroyView.
 */
package com.landalia.mobile.concretesensors.ui.settings

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.databinding.FragmentUnknownNearbySensorsBinding
import com.landalia.mobile.concretesensors.ui.sensors.form.SensorFormFragment
import com.landalia.mobile.concretesensors.ui.util.safeNavigate
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class UnknownNearbySensorsFragment :
    Hilt_UnknownNearbySensorsFragment(R.layout.fragment_unknown_nearby_sensors) {

    private val viewModel by viewModels<UnknownNearbySensorsViewModel>()

    /**
     * Set only while the view exists. onDestroyView clears it, and the safe calls skip any update
     * that arrives after that.
     */
    private var adapter: Adapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = Adapter(::sensorSelected)
        FragmentUnknownNearbySensorsBinding.bind(view).recyclerView.apply {
            adapter = this@UnknownNearbySensorsFragment.adapter
            // With no item animator, list changes from setContent are shown without change
            // animations.
            itemAnimator = null
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return, so the
            // adapter is only updated while the screen is visible.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect {
                    adapter?.setContent(it.sensors)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
    }

    private fun sensorSelected(sensor: UnknownSensor) {
        // Reads the latest state value at tap time rather than waiting for a new emission, so the
        // choice uses whatever `hasPours` was last emitted.
        val state = viewModel.state.value
        if (state.hasPours) {
            navigate(UnknownNearbySensorsFragmentDirections.addSensorAction(SensorFormFragment.FormType.NewSensor(sensor.macAddress)))
        } else {
            // Without any pours a new sensor can't be added, so explain that instead.
            NoPoursDialogFragment().show(childFragmentManager, "dialog_no_pours")
        }
    }

    /**
     * Every navigation from this screen goes through safeNavigate, along with this screen's
     * destination id.
     */
    private fun navigate(directions: NavDirections) =
        findNavController().safeNavigate(directions, R.id.unknownNearbySensorsFragment)
}

private const val DIALOG_NO_POURS = "dialog_no_pours"
