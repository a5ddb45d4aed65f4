/*
 * Shows a pour's sensors in a sectioned, pull-to-refresh list and sends taps to sensor details or
 * code scanning. The sync flag and the view-model state are collected only while the view is
 * started. Each non-null state is turned by render into titled sections and handed, with its
 * preferences, to the adapter. DIFF_CALLBACK lets the adapter match rows by sensor UUID and rebind
 * only the rows whose data changed. The factory function supplies the pour UUID argument that
 * onViewCreated requires.
 */
package com.landalia.mobile.concretesensors.ui.sensors.list

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.SimpleItemAnimator
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.ble.SensorWithBleStatus
import com.landalia.mobile.concretesensors.databinding.FragmentRefreshableListBinding
import com.landalia.mobile.concretesensors.ui.pours.details.PourDetailsFragmentDirections
import com.landalia.mobile.concretesensors.ui.shared.SyncViewModel
import com.landalia.mobile.concretesensors.ui.util.safeNavigate
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

internal val DIFF_CALLBACK: DiffUtil.ItemCallback<SensorWithBleStatus> =
    object : DiffUtil.ItemCallback<SensorWithBleStatus>() {
        override fun areItemsTheSame(
            old: SensorWithBleStatus,
            new: SensorWithBleStatus
        ): Boolean {
            // Identity is the sensor UUID, so a sensor whose status changes keeps its row and is
            // updated in place rather than removed and re-inserted.
            return old.sensorWithConfig.sensorUUID == new.sensorWithConfig.sensorUUID
        }

        override fun areContentsTheSame(
            old: SensorWithBleStatus,
            new: SensorWithBleStatus
        ): Boolean {
            // Any difference reported by equals counts as changed content, and that row is
            // rebound.
            return old == new
        }
}

fun SensorsListFragment(
    pourUUID: String
) = SensorsListFragment().apply {
    // Stores the UUID under the same key as ARG_POUR_UUID, which onViewCreated reads back through
    // requireNotNull.
    arguments = bundleOf("pour_uuid" to pourUUID)
}

@AndroidEntryPoint
class SensorsListFragment : Hilt_SensorsListFragment(R.layout.fragment_refreshable_list) {
    private val viewModel: SensorsListViewModel by viewModels()
    private val syncViewModel: SyncViewModel by viewModels()
    /**
     * Set to null in onDestroyView. render reaches it through safe calls, so a state arriving
     * after that is dropped.
     */
    private var adapter: Adapter? = null
    lateinit var binding: FragmentRefreshableListBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentRefreshableListBinding.bind(view)

        adapter = Adapter {
            navigate(PourDetailsFragmentDirections.sensorDetailsAction(it))
        }
        binding.recyclerView.adapter = adapter
        (binding.recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

        binding.swipeRefreshLayout.setOnRefreshListener {
            syncViewModel.triggerSync()
        }

        // Throws if the fragment was created without a pour UUID argument, for example when the
        // factory above was not used.
        val uuid = requireNotNull(requireArguments().getString(ARG_POUR_UUID))
        binding.fab.setOnClickListener {
            navigate(PourDetailsFragmentDirections.scanSensorCodeAction(uuid))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels collection below STARTED and restarts it on return, so the
            // refresh spinner tracks syncing only while the view is started.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                syncViewModel.isSyncing.collect {
                    binding.swipeRefreshLayout.isRefreshing = it
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect {
                    // Null states are ignored, so the list keeps its last content.
                    if (it != null) render(it)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
    }

    /**
     * With ambient sensors present, the list gets an ambient section and then, if there are any,
     * an embedded section. With no ambient sensors, the embedded ones get the generic sensors
     * header instead. For example, 0 ambient and 3 embedded give one section titled from
     * section_header_sensors with quantity 3. Both lists empty give no sections.
     */
    fun render(sensorsList: SensorsList) {
        val content = mutableListOf<Pair<String?, List<SensorWithBleStatus>>>()

        if (sensorsList.ambientSensors.isNotEmpty()) {
            content.add(
                resources.getQuantityString(
                    R.plurals.section_header_ambient_sensors,
                    sensorsList.ambientSensors.size,
                    sensorsList.ambientSensors.size
                ) to sensorsList.ambientSensors
            )

            if (sensorsList.embeddedSensors.isNotEmpty()) {
                content.add(
                    resources.getQuantityString(
                        R.plurals.section_header_embedded_sensors,
                        sensorsList.embeddedSensors.size,
                        sensorsList.embeddedSensors.size
                    ) to sensorsList.embeddedSensors
                )
            }
        } else if (sensorsList.embeddedSensors.isNotEmpty()) {
            content.add(
                resources.getQuantityString(
                    R.plurals.section_header_sensors,
                    sensorsList.embeddedSensors.size,
                    sensorsList.embeddedSensors.size
                ) to sensorsList.embeddedSensors
            )
        }

        // Preferences are set before submitting, so the rows bound for this content render with
        // them instead of being skipped.
        adapter?.preferences = sensorsList.preferences
        adapter?.submitContent(content)
    }

    private fun navigate(directions: NavDirections) {
        findNavController().safeNavigate(directions, R.id.pourDetailsFragment)
    }

    companion object {
        const val ARG_POUR_UUID = "pour_uuid"
    }
}
