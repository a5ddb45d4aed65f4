/*
 * Edits a drawing's name in a form and hands it to DrawingFormViewModel to save. When the view is
 * created, the fragment binds the layout, sets the title, and collects the view model's effects:
 * InitialValues fills the name field, and Finished pops the back stack. The save menu action
 * rejects a blank name with a required error. Otherwise it disables the action and passes the name
 * to viewModel.save.
 */
package com.landalia.mobile.concretesensors.ui.drawings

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
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.databinding.FragmentDrawingFormBinding
import com.landalia.mobile.concretesensors.ui.util.hideKeyboard
import com.landalia.mobile.concretesensors.ui.util.setTitle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DrawingFormFragment : Hilt_DrawingFormFragment(R.layout.fragment_drawing_form) {
    private lateinit var binding: FragmentDrawingFormBinding
    private val viewModel: DrawingFormViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the fragment gets no onCreateOptionsMenu call, and the save action never
        // appears.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding must be set before effects are collected, because trigger writes to it.
        binding = FragmentDrawingFormBinding.bind(view)
        setTitle(getString(R.string.title_edit_drawing))
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts when it returns, so
            // effects are not handled while the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effects.collect {
                    trigger(it)
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.save, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.action_save -> {
            save(item)
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    private fun trigger(effect: DrawingFormViewModel.Effect) {
        // Finished is matched by equality and InitialValues by type. Any other effect is ignored.
        if (effect == DrawingFormViewModel.Effect.Finished) {
            findNavController().popBackStack()
        } else if (effect is DrawingFormViewModel.Effect.InitialValues) {
            binding.nameEditText.setText(effect.name)
        }
    }

    private fun save(item: MenuItem) {
        hideKeyboard()
        val name = binding.nameEditText.text.toString()
        // isBlank treats whitespace as empty, so a name such as "   " fails and gets the required
        // error.
        val isValid = !name.isBlank()
        binding.nameTextInputLayout.error = if (isValid) null else getString(
            R.string.error_required)
        if (isValid) {
            // Disabling the item blocks a second save of the same form while the first is pending.
            // This class never re-enables it.
            item.isEnabled = false
            viewModel.save(name)
        }
    }
}
