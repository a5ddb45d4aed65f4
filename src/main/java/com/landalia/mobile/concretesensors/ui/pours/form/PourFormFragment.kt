/*
 * Runs a form for adding or editing a concrete pour, made of a name field, a pour date picked in a
 * dialog and a mix design picked on another screen. The date and the mix design id are kept in
 * fragment fields. onCreate restores them from saved state and onSaveInstanceState writes them
 * back under the same keys. Picks arrive through fragment result listeners. The view model sends
 * effects: InitialValues fills the form and Finished pops back. Saving checks the name and date
 * first, then disables the menu item and passes the values to the view model.
 */
package com.landalia.mobile.concretesensors.ui.pours.form

import android.os.Bundle
import android.text.format.DateFormat
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.databinding.FragmentPourFormBinding
import com.landalia.mobile.concretesensors.ui.util.getDate
import com.landalia.mobile.concretesensors.ui.util.hideKeyboard
import com.landalia.mobile.concretesensors.ui.util.putDate
import com.landalia.mobile.concretesensors.ui.util.safeNavigate
import com.landalia.mobile.concretesensors.ui.util.setTitle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.TimeZone

@AndroidEntryPoint
class PourFormFragment : Hilt_PourFormFragment(R.layout.fragment_pour_form) {
    private val args: PourFormFragmentArgs by navArgs()
    private val viewModel: PourFormViewModel by viewModels()

    private lateinit var binding: FragmentPourFormBinding

    /**
     * These live outside the views because the views hold only display text: the date field shows
     * a formatted date, and the mix design field shows a name while this field keeps the id.
     */
    private var pourDate: Date? = null
    private var mixDesignId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)

        // Restored only on recreation. A fresh fragment starts with both null until an
        // InitialValues effect or a user pick sets them.
        if (savedInstanceState != null) {
            mixDesignId = savedInstanceState.getString("mix_design_id")
            pourDate = savedInstanceState.getDate("pour_date")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentPourFormBinding.bind(view)
        // A null pourUUID in the navigation args means a new pour, so the add title is used; any
        // other value gives the edit title.
        setTitle(
            if (args.pourUUID == null) getString(R.string.title_add_pour)
            else getString(R.string.title_edit_pour),
        )

        // The date dialog is shown on childFragmentManager, so its result is heard there. The mix
        // design result comes through this fragment's own manager from the screen it navigates to.
        childFragmentManager.setFragmentResultListener("result_pour_date_selected", this) { _, bundle ->
            pourDate = bundle.getDate("result_pour_date_selected")
            binding.pourDateEditText.setText(renderPourDate(pourDate))
        }
        setFragmentResultListener("result_mix_design_selected") { _, bundle ->
            mixDesignId = bundle.getString("mix_design_id")
            binding.mixDesignEditText.setText(bundle.getString("mix_design_name"))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Effects are collected only while the view is at least started, and collection is
            // relaunched each time it starts again, so no effect touches a stopped view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effects.collect(::trigger)
            }
        }

        binding.pourDateEditText.setOnClickListener {
            hideKeyboard()

            // Without a chosen date the dialog starts at today's midnight in UTC
            SelectPourDateDialogFragment(
                pourDate ?: GregorianCalendar(TimeZone.getTimeZone("UTC")).apply {
                    set(Calendar.HOUR_OF_DAY, 0)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.SECOND, 0)
                    set(Calendar.MILLISECOND, 0)
                }.time
            ).show(childFragmentManager, "dialog_pour_date_selected")
        }
        binding.mixDesignEditText.setOnClickListener {
            hideKeyboard()

            // Passes the current mix design id, which is null until one is picked or loaded, along
            // with the form's own destination id.
            findNavController().safeNavigate(
                PourFormFragmentDirections.selectMixDesignAction(args.projectUUID, mixDesignId),
                R.id.pourFormFragment,
            )
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.save, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_save -> {
                save(item)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putString("mix_design_id", mixDesignId)
        outState.putDate("pour_date", pourDate)
    }

    private fun save(item: MenuItem) {
        hideKeyboard()

        val name = binding.nameEditText.text.toString()
        val nameEmpty = name.isBlank()

        // Both errors are set before the early return, so every missing field is flagged at once.
        // A name of only spaces counts as empty.
        binding.nameTextInputLayout.error = if (nameEmpty) {
            getString(R.string.error_required)
        } else null
        binding.pourDateInputLayout.error = if (pourDate == null) {
            getString(R.string.error_required)
        } else null

        if (nameEmpty || pourDate == null) return

        // Disabling the item stops repeated saves. Nothing here enables it again; the Finished
        // effect pops this screen.
        item.isEnabled = false
        viewModel.save(mixDesignId, name, pourDate!!)
    }

    private fun trigger(effect: PourFormViewModel.Effect) {
        when (effect) {
            PourFormViewModel.Effect.Finished -> findNavController().popBackStack()
            is PourFormViewModel.Effect.InitialValues -> {
                binding.nameEditText.setText(effect.name)

                pourDate = effect.pourDate
                binding.pourDateEditText.setText(renderPourDate(pourDate))

                mixDesignId = effect.mixDesignId
                binding.mixDesignEditText.setText(effect.mixDesignName)
            }
        }
    }

    /**
     * Uses the locale's short date pattern with a UTC calendar, matching the UTC midnight the
     * dialog starts from. For example, midnight UTC on the 10th, shown with a calendar at UTC−5,
     * would read as the 9th. A null date renders as an empty string.
     */
    private fun renderPourDate(pourDate: Date?) = pourDate?.let {
        DateFormat.getDateFormat(context).apply {
            calendar = GregorianCalendar(TimeZone.getTimeZone("UTC"))
        }.format(pourDate)
    } ?: ""
}

/**
 * The strings of these keys equal the literal keys used for saved state and dialog arguments in
 * the fragment above.
 */
private const val BUNDLE_POUR_DATE = "pour_date"

private const val BUNDLE_MIX_DESIGN_ID = "mix_design_id"

private const val POUR_DATE_KEY = "pour_date"

// Creates the pour date picker dialog, preset to the given date.
fun SelectPourDateDialogFragment(pourDate: Date): SelectPourDateDialogFragment = SelectPourDateDialogFragment().also {
  it.arguments = Bundle().apply {
    putDate(POUR_DATE_KEY, pourDate)
  }
}

/**
 * These equal the result key the fragment listens for and the tag it shows the dialog under.
 */
private const val RESULT_SELECT_POUR_DATE = "result_pour_date_selected"

private const val DIALOG_SELECT_POUR_DATE = "dialog_pour_date_selected"
