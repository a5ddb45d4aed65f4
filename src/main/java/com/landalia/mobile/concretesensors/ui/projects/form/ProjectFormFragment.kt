/*
 * Shows a form with address and name fields, titled as adding or editing depending on whether a
 * project UUID argument was passed, and hands a validated save to ProjectFormViewModel. The view
 * model answers through its effects flow: InitialValues fills the fields, and Finished pops this
 * screen off the back stack. The fragment collects effects only while its view is at least
 * STARTED. Saving runs from the options menu, which must be enabled in onCreate for the save
 * action to appear.
 */
package com.landalia.mobile.concretesensors.ui.projects.form

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.databinding.FragmentProjectFormBinding
import com.landalia.mobile.concretesensors.ui.projects.form.ProjectFormViewModel.Effect
import com.landalia.mobile.concretesensors.ui.util.hideKeyboard
import com.landalia.mobile.concretesensors.ui.util.setTitle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProjectFormFragment : Hilt_ProjectFormFragment(R.layout.fragment_project_form) {

    private lateinit var binding: FragmentProjectFormBinding
    internal val viewModel: ProjectFormViewModel by viewModels()
    private val args: ProjectFormFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this call the fragment's menu callbacks are not invoked, so the save action
        // would never be shown or handled.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // trigger and save both read this binding, so neither may run before onViewCreated has
        // assigned it.
        binding = FragmentProjectFormBinding.bind(view)
        
        setTitle(if (args.projectUUID == null) getString(R.string.title_add_project) else getString(R.string.title_edit_project))

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts each time the view reaches STARTED and is cancelled when it drops
            // below it, so effects are not applied to a stopped view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effects.collect(::trigger)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.save, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.action_save -> {
                save(item)
                true
            }

            else -> super.onOptionsItemSelected(item)
        }

    /**
     * InitialValues replaces whatever text is currently in both fields.
     */
    internal fun trigger(effect: Effect) {
        when (effect) {
            is Effect.InitialValues -> {
                binding.addressEditText.setText(effect.address)
                binding.nameEditText.setText(effect.name)
            }

            Effect.Finished ->
                findNavController().popBackStack()
        }
    }

    private fun save(item: MenuItem) {
        hideKeyboard()

        val address = binding.addressEditText.text.toString()
        // isBlank treats empty and whitespace-only input such as "  " as missing; the error is set
        // or cleared on every save, so an earlier message goes away once the field is filled.
        var showAddressErrorMessage = address.isBlank()
        binding.addressTextInputLayout.error = if (showAddressErrorMessage) getString(R.string.error_required) else null

        val name = binding.nameEditText.text.toString()
        var showNameErrorMessage = name.isBlank()
        binding.nameTextInputLayout.error = if (showNameErrorMessage) getString(R.string.error_required) else null

        // Both fields are checked before this test, so both errors can appear together from one
        // tap.
        if (!showAddressErrorMessage && !showNameErrorMessage) {
            // Disabling the item before handing off means further taps cannot start another save.
            item.isEnabled = false

            viewModel.save(address, name)
        }
    }
}
