/*
 * Lists pours, highlights the one whose uuid equals the selectedPourUUID argument, and sends the
 * tapped pour back to the caller as a fragment result before navigating up. The view model's state
 * flow feeds the adapter. Each emission wraps every pour in a PourRow carrying its selected flag,
 * and passes the project list along so each row's icon can be tinted. The adapter keeps the
 * projects and the selected uuid in fields. It sets them before submitList, so binds caused by the
 * new list read the current values.
 */
package com.landalia.mobile.concretesensors.ui.sensors.form

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.databinding.FragmentRecyclerViewBinding
import com.landalia.mobile.concretesensors.databinding.ItemPourIconLabelBinding
import com.landalia.mobile.concretesensors.model.Project
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Rows are matched by uuid. A matched row is rebound only when PourRow equality reports a change,
 * so a change held outside PourRow, such as the adapter's projects, does not by itself repaint a
 * row.
 */
internal val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PourRow>() {
    override fun areItemsTheSame(old: PourRow, new: PourRow) = old.uuid == new.uuid

    override fun areContentsTheSame(old: PourRow, new: PourRow) = old == new
}

@AndroidEntryPoint
class SelectPourFragment : Hilt_SelectPourFragment(R.layout.fragment_recycler_view) {
    private val args: SelectPourFragmentArgs by navArgs()
    private val viewModel: SelectPourViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // On tap, the pour's name and uuid are published under RESULT_POUR_SELECTED, and only then
        // is this screen popped. This way the result is already stored when the previous
        // destination resumes.
        val listAdapter = Adapter { pour ->
            setFragmentResult(RESULT_POUR_SELECTED, bundleOf(
                RESULT_POUR_NAME_KEY to pour.name,
                RESULT_POUR_UUID_KEY to pour.uuid
            ))
            findNavController().navigateUp()
        }
        FragmentRecyclerViewBinding.bind(view).recyclerView.adapter = listAdapter

        lifecycleScope.launch {
            // Collection stops when the fragment drops below STARTED and restarts from the flow
            // when it returns, so the adapter is only updated while the screen is visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    listAdapter.submitContent(state.pours.map { PourRow(it, it.uuid == args.selectedPourUUID) }, state.projects, args.selectedPourUUID)
                }
            }
        }
    }

    private class Adapter(private val listener: (pour: PourRow) -> Unit) : ListAdapter<PourRow, Adapter.ViewHolder>(DIFF_CALLBACK) {
        private var projects: List<Project> = listOf()
        private var selected: String? = null

        /**
         * Both fields are assigned before submitList, because the binds that submitList triggers
         * read them.
         */
        fun submitContent(pours: List<PourRow>, projects: List<Project>, selected: String?) {
            this.projects = projects
            this.selected = selected
            submitList(pours)
        }

        class ViewHolder(val binding: ItemPourIconLabelBinding, val listener: (pour: PourRow) -> Unit) : RecyclerView.ViewHolder(binding.root) {
            fun bind(pour: PourRow, project: Project?) {
                binding.pourName.text = pour.name
                binding.pourRoot.setOnClickListener { listener(pour) }

                // Rows with no matching project are gray. Otherwise the primary color is forced to
                // alpha 255, so a translucent color still shows fully.
                val color = if (project == null) Color.GRAY else ColorUtils.setAlphaComponent(ContextCompat.getColor(binding.root.context, R.color.colorPrimary), 255)
                binding.pourOverviewIcon.setColorFilter(color)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(ItemPourIconLabelBinding.inflate(LayoutInflater.from(parent.context), parent, false), listener)

        /**
         * The project is looked up per bind. For example, with projects [p1, p2], a pour whose
         * projectUUID is p2 gets the primary tint, while with an empty project list it is gray.
         * The selected row is light gray and every other row is white.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = getItem(position)
            val isSelected = item.uuid == selected
            // The first project whose uuid equals the pour's projectUUID is used. Null if
            // none matches.
            holder.bind(item, projects.find { item.projectUUID == it.uuid })
            holder.binding.root.setBackgroundColor(if (isSelected) Color.LTGRAY else Color.WHITE)
        }
    }

    companion object {
        const val RESULT_POUR_SELECTED = "result_pour_selected"
        const val RESULT_POUR_NAME_KEY = "pour_name"
        const val RESULT_POUR_UUID_KEY = "pour_uuid"
    }
}
