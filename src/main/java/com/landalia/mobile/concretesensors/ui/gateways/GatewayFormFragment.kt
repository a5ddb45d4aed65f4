/*
 * Shows a form for adding a new gateway or editing an existing one, picking its mode from the
 * navigation argument's form type. That type sets the title and whether the delete action is
 * visible. Saving checks the name locally, then passes it to the view model. Effects collected
 * from the view model come back through trigger, which either fills the form or leaves the screen.
 * Deletion waits for a confirmation dialog, whose result on the child fragment manager calls the
 * view model.
 */
package com.landalia.mobile.concretesensors.ui.gateways

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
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
import com.landalia.mobile.concretesensors.databinding.FragmentGatewayFormBinding
import com.landalia.mobile.concretesensors.ui.util.hideKeyboard
import com.landalia.mobile.concretesensors.ui.util.setTitle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GatewayFormFragment : Hilt_GatewayFormFragment(R.layout.fragment_gateway_form) {
    private val args: GatewayFormFragmentArgs by navArgs()

    internal val viewModel: GatewayFormViewModel by viewModels()

    private lateinit var binding: FragmentGatewayFormBinding

    /**
     * Parcelable by hand: each writeToParcel must write fields in the same order its
     * createFromParcel reads them, and the non-null reads there throw if a string was written as
     * null.
     */
    sealed class FormType : Parcelable {
        data class NewGateway(val macAddress: String, val projectUUID: String) : FormType() {
            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(macAddress)
                parcel.writeString(projectUUID)
            }

            companion object CREATOR : Parcelable.Creator<NewGateway> {
                /**
                 * Reads macAddress before projectUUID, matching the write order above; changing
                 * one side alone would swap the two values.
                 */
                override fun createFromParcel(parcel: Parcel) = NewGateway(
                    macAddress = parcel.readString()!!,
                    projectUUID = parcel.readString()!!
                )

                override fun newArray(size: Int) = arrayOfNulls<NewGateway>(size)
            }
        }

        data class ExistingGateway(val gatewayUUID: String) : FormType() {
            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(gatewayUUID)
            }

            companion object CREATOR : Parcelable.Creator<ExistingGateway> {
                override fun createFromParcel(parcel: Parcel) =
                    ExistingGateway(parcel.readString()!!)

                override fun newArray(size: Int) = arrayOfNulls<ExistingGateway>(size)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this opt-in the fragment gets no onCreateOptionsMenu or onPrepareOptionsMenu
        // calls, so neither save nor delete would appear.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentGatewayFormBinding.bind(view)

        val title = if (args.formType is FormType.ExistingGateway) getString(R.string.title_edit_gateway) else getString(R.string.title_add_gateway)
        setTitle(title)
        // Registered on the child fragment manager because the confirm dialog is shown there; a
        // listener on the parent manager would not get the result.
        childFragmentManager.setFragmentResultListener("result_delete_gateway_confirmed", this) { _, _ ->
            viewModel.deleteGateway()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collects effects only while the view is at least STARTED, and collects again after
            // each restart.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effects.collect { trigger(it) }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.gateway_form, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        val deleteItem = menu.findItem(R.id.action_delete)
        // Safe call, since the inflated menu might not contain this item; only existing gateways
        // show delete.
        deleteItem?.isVisible = args.formType is FormType.ExistingGateway
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_save -> {
                save(item)
                true
            }

            R.id.action_delete -> {
                // The item is already hidden for new gateways; this check keeps a stray selection
                // from opening the dialog anyway.
                if (args.formType is FormType.ExistingGateway) {
                    // Confirm
                    ConfirmDeleteGatewayDialogFragment().show(childFragmentManager, "dialog_confirm_delete_gateway")
                }
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun save(item: MenuItem) {
        hideKeyboard()

        val name = binding.nameEditText.text.toString()
        // Whitespace-only input such as "   " counts as blank and shows the required-field error.
        val isValid = name.isNotBlank()
        binding.nameTextInputLayout.error = if (isValid) {
            null
        } else {
            getString(R.string.error_required)
        }

        if (isValid) {
            // Disabling the item blocks repeated taps from sending the same name to the view model
            // twice.
            item.isEnabled = false
            viewModel.save(name)
        }
    }

    internal fun trigger(effect: GatewayFormViewModel.Effect) {
        when (effect) {
            // Finished leaves the form by popping it off the navigation back stack.
            GatewayFormViewModel.Effect.Finished -> findNavController().popBackStack()
            is GatewayFormViewModel.Effect.InitialValues -> {
                binding.nameEditText.setText(effect.name)

                // A null gatewayId hides the label completely instead of showing it empty.
                if (effect.gatewayId != null)  {
                    binding.gatewayId.text = getString(R.string.gateway_id, effect.gatewayId)
                    binding.gatewayId.visibility = View.VISIBLE
                } else {
                    binding.gatewayId.visibility = View.GONE
                }
            }
        }
    }
}
