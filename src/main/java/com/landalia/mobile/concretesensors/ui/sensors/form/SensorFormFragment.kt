/*
 * Drives a form for adding a new sensor (from a scanned barcode) or editing an existing one,
 * chosen by the navigation argument's FormType. Form state lives in the fragment's fields. It is
 * saved in onSaveInstanceState and restored in onCreate, before the view exists, so the update
 * helpers in onViewCreated render it. Values arrive from two directions: effects collected from
 * the view model, applied by trigger, and fragment results sent back by picker screens and
 * dialogs. Saving checks the name and pour, then hands every field to the view model. A Finished
 * effect pops the screen, and onDestroy reports the saved sensor's UUID to the previous screen.
 */
package com.landalia.mobile.concretesensors.ui.sensors.form

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.databinding.FragmentSensorFormBinding
import com.landalia.mobile.concretesensors.ui.sensors.internal.SensorBarcode
import com.landalia.mobile.concretesensors.ui.shared.Rect
import com.landalia.mobile.concretesensors.ui.shared.addphoto.SavedPhoto
import com.landalia.mobile.concretesensors.ui.util.getDate
import com.landalia.mobile.concretesensors.ui.util.humanReadableString
import com.landalia.mobile.concretesensors.ui.util.hideKeyboard
import com.landalia.mobile.concretesensors.ui.util.putDate
import com.landalia.mobile.concretesensors.ui.util.safeNavigate
import com.landalia.mobile.concretesensors.ui.util.setTitle
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class SensorFormFragment : Hilt_SensorFormFragment(R.layout.fragment_sensor_form) {

    /**
     * Navigation argument that picks edit mode (ExistingSensor) or add mode (NewSensor); each
     * subtype supplies its own hand-written Parcelable code.
     */
    sealed class FormType : Parcelable {

        data class ExistingSensor(val sensorUUID: String) : FormType() {

            /**
             * Zero means the parcel holds no file descriptors.
             */
            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Writes a single string, which createFromParcel reads back, so the write and the
                // read must stay in step.
                parcel.writeString(sensorUUID)
            }

            companion object {

                @JvmField
                val CREATOR: Parcelable.Creator<ExistingSensor> = object : Parcelable.Creator<ExistingSensor> {

                    override fun createFromParcel(parcel: Parcel): ExistingSensor =
                        ExistingSensor(parcel.readString()!!)

                    override fun newArray(size: Int): Array<ExistingSensor?> = arrayOfNulls(size)
                }

            }

        }

        data class NewSensor(val barcode: String, val pourUUID: String? = null) : FormType() {

            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // The write order is barcode, then pourUUID, and createFromParcel reads in the
                // same order; pourUUID may be null and reads back as null.
                parcel.writeString(barcode)
                parcel.writeString(pourUUID)
            }

            companion object {

                @JvmField
                val CREATOR: Parcelable.Creator<NewSensor> = object : Parcelable.Creator<NewSensor> {

                    override fun createFromParcel(parcel: Parcel): NewSensor =
                        NewSensor(parcel.readString()!!, parcel.readString())

                    override fun newArray(size: Int): Array<NewSensor?> = arrayOfNulls(size)
                }

            }

        }

    }

    companion object {

        /**
         * Result key sent to the previous screen from onDestroy; the bundle holds
         * RESULT_SENSOR_SAVED_UUID_KEY only when a save finished.
         */
        const val RESULT_SENSOR_SAVED: String = "result_sensor_saved"
        const val RESULT_SENSOR_SAVED_UUID_KEY: String = "sensor_uuid"

    }

    private val args: SensorFormFragmentArgs by navArgs()
    internal val viewModel: SensorFormViewModel by viewModels()
    /**
     * Bound in onViewCreated, so callers must not touch it before the view exists.
     */
    private lateinit var binding: FragmentSensorFormBinding

    /**
     * Stored name of the drawing image file, resolved against the app's private files directory
     * when it is loaded.
     */
    private var drawingImageUrl: String? = null
    private var drawingRect: Rect? = null
    private var drawingUUID: String? = null
    /**
     * False shows only the add-drawing button. True shows either the thumbnail with change/clear
     * buttons or the set-location button, depending on drawingImageUrl.
     */
    private var drawingsAvailable = false
    /**
     * Set false on the first focus change of the name field, so the barcode-name clearing runs at
     * most once per instance; it is not saved across recreation.
     */
    private var firstNameEdit = true
    private var installationImageUrl: String? = null
    private var linkedSensorUUIDs = listOf<String>()
    private var menu: Menu? = null
    private var pourTime: Date? = null
    private var pourUUID: String? = null
    private var projectUUID: String? = null
    /**
     * Set only by the Finished effect and read in onDestroy; it is not kept in saved state.
     */
    private var savedSensorUUID: String? = null
    /**
     * Zone id used to show and pick the pour time; when null, the device's default zone is used.
     */
    private var timeZoneId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // These keys must match the ones written in onSaveInstanceState; after a fresh start the
        // fields keep their defaults until InitialValues arrives.
        savedInstanceState?.let {
            drawingImageUrl = it.getString("drawing_image_url")
            drawingRect = savedInstanceState.getDrawingRect()
            drawingUUID = it.getString("drawing_uuid")
            drawingsAvailable = it.getBoolean("drawings_available")
            installationImageUrl = it.getString("installation_image_url")
            linkedSensorUUIDs = it.getStringArrayList("linked_sensor_uuids") ?: listOf()
            pourTime = savedInstanceState.getDate("pour_time")
            pourUUID = it.getString("pour_uuid")
            projectUUID = it.getString("project_uuid")
            timeZoneId = it.getString("time_zone_id")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentSensorFormBinding.bind(view)

        setTitle(
            when (args.formType) {
                is FormType.ExistingSensor -> getString(R.string.title_edit_sensor)
                else -> getString(R.string.title_add_sensor)
            }
        )

        setFragmentResultListener("result_pour_selected") { _, result ->
            pourUUID = result.getString("pour_uuid")
            binding.pourEditText.setText(result.getString("pour_name"))
            pourUUID?.let { viewModel.pourSelected(it) }
        }

        childFragmentManager.setFragmentResultListener("result_clear_location_confirmed", this) { _, _ ->
            drawingImageUrl = null
            drawingRect = null
            drawingUUID = null
            // With the image cleared but drawingsAvailable true, updateDrawingSection shows the
            // set-location button instead of the add-drawing button.
            drawingsAvailable = true
            updateDrawingSection()
        }

        childFragmentManager.setFragmentResultListener("result_delete_installation_photo_confirmed", this) { _, _ ->
            installationImageUrl = null
            updateInstallationPhotoSection()
        }

        setFragmentResultListener("result_drawing_photo_added") { _, result ->
            val savedPhoto = result.getParcelable<SavedPhoto>("saved_photo")
            // Copies the mutable property into a local so the null check smart-casts; the photo is
            // ignored if no pour is chosen yet.
            val pourUUID = pourUUID
            if (savedPhoto != null && pourUUID != null) {
                viewModel.drawingPhotoAdded(
                    savedPhoto.filename,
                    savedPhoto.size,
                    pourUUID,
                    savedPhoto.uuid
                )
            }
        }

        setFragmentResultListener("result_installation_photo_added") { _, result ->
            val savedPhoto = result.getParcelable<SavedPhoto>("saved_photo")
            if (savedPhoto != null) {
                installationImageUrl = savedPhoto.filename
                updateInstallationPhotoSection()
            }
        }

        setFragmentResultListener("result_drawing_location_selected") { _, result ->
            result.getParcelable<DrawingLocation>("result_drawing_location_selected")?.also {
                drawingRect = it.rect
                updateDrawingSection()
            }
        }

        setFragmentResultListener("result_drawing_selected") { _, result ->
            result.getString("result_drawing_selected")?.also {
                viewModel.drawingSelected(it)
            }
        }

        // First step of a two-step picker: the chosen date opens the time dialog, and its result
        // sets pourTime below.
        childFragmentManager.setFragmentResultListener("result_pour_time_date_selected", this) { _, result ->
            result.getDate("result_pour_time_date_selected")?.let {
                SelectPourTimeDialogFragment(it, timeZoneId ?: TimeZone.getDefault().id)
                    .show(childFragmentManager, "dialog_pour_time")
            }
        }

        childFragmentManager.setFragmentResultListener("result_pour_time_selected", this) { _, result ->
            pourTime = result.getDate("result_pour_time_selected")
            updatePourTimeText()
        }

        setFragmentResultListener("result_sensors_selected") { _, result ->
            linkedSensorUUIDs = result.getStringArray("sensor_uuids_selected")?.toList() ?: listOf()
            val sensorNames = result.getStringArray("sensor_names_selected")?.toList() ?: listOf()
            binding.linkedSensorsEditText.setText(sensorNames.joinToString())
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collects only while the view is at least STARTED and restarts on return, so trigger
            // never touches binding while the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effects.collect { trigger(it) }
            }
        }

        // On first focus, clear the name if it is still the identifier taken from the barcode
        binding.nameEditText.setOnFocusChangeListener { _, isFocused ->
            if (firstNameEdit) {
                // The flag is cleared before the comparison, and isFocused is ignored, so the
                // first gain or loss of focus triggers the check. When editing, sensorName is null
                // and never equals the field text, so nothing is cleared.
                firstNameEdit = false
                val sensorName = (args.formType as? FormType.NewSensor)?.barcode?.let { barcode ->
                    SensorBarcode.fromBarcode(barcode)?.identifier
                }
                if (binding.nameEditText.text.toString() == sensorName) {
                    binding.nameEditText.setText("")
                }
            }
        }

        binding.pourEditText.setOnClickListener {
            hideKeyboard()
            navigate(
                SensorFormFragmentDirections.selectPourAction(
                    projectUUID = projectUUID,
                    selectedPourUUID = pourUUID
                )
            )
        }
        binding.linkedSensorsEditText.setOnClickListener {
            // Linking needs a pour; without one the tap does nothing. When editing, the sensor
            // itself is passed for exclusion from the list.
            pourUUID?.also { pourUUID ->
                navigate(
                    SensorFormFragmentDirections.selectSensorsAction(
                        excludedSensorUUID = (args.formType as? FormType.ExistingSensor)?.sensorUUID,
                        pourUUID = pourUUID,
                        selectedSensorUUIDs = linkedSensorUUIDs.toTypedArray()
                    )
                )
            }
        }

        // The pour time field is shown only when editing an existing sensor.
        binding.pourTimeInputLayout.visibility = if (args.formType is FormType.ExistingSensor) View.VISIBLE else View.GONE
        binding.pourTimeEditText.setOnClickListener {
            hideKeyboard()
            // The dialog starts at the stored pour time, or at the current time if none is set.
            SelectPourTimeDateDialogFragment(pourTime ?: Date(), timeZoneId ?: TimeZone.getDefault().id)
                .show(childFragmentManager, "dialog_pour_time_date")
        }

        // Renders the drawing section from the restored or default fields before any effect
        // arrives.
        updateDrawingSection()
        binding.setDrawingLocationButton.setOnClickListener {
            pourUUID?.also { navigate(SensorFormFragmentDirections.selectDrawingAction(it)) }
        }
        binding.changeDrawingLocationButton.setOnClickListener {
            // Locals allow smart casts; the button does nothing unless both an image and a
            // rectangle are known.
            val drawingImageUrl = drawingImageUrl
            val drawingRect = drawingRect
            if (drawingImageUrl != null && drawingRect != null) {
                showSelectDrawingLocation(drawingImageUrl, drawingRect)
            }
        }
        binding.clearDrawingLocationButton.setOnClickListener {
            ConfirmClearLocationDialogFragment().show(childFragmentManager, "dialog_confirm_clear_location")
        }
        binding.addDrawingButton.setOnClickListener {
            // Passes the result key that the drawing-photo listener above listens on, so the added
            // photo is routed there.
            navigate(SensorFormFragmentDirections.addPhotoAction("result_drawing_photo_added"))
        }

        updateInstallationPhotoSection()
        binding.viewPhotoButton.setOnClickListener {
            installationImageUrl?.also { navigate(SensorFormFragmentDirections.viewPhotoAction(it)) }
        }
        binding.deletePhotoButton.setOnClickListener {
            ConfirmDeleteInstallationPhotoDialogFragment()
                .show(childFragmentManager, "dialog_confirm_delete_installation_photo")
        }
        binding.addPhotoButton.setOnClickListener {
            // Uses the installation-photo key instead, so this photo sets installationImageUrl
            // rather than going to the view model.
            navigate(SensorFormFragmentDirections.addPhotoAction("result_installation_photo_added"))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The result is sent on every destroy; when nothing was saved the bundle is empty, and
        // listeners tell the two cases apart by the key's presence.
        val bundle = savedSensorUUID?.let { bundleOf(RESULT_SENSOR_SAVED_UUID_KEY to it) } ?: bundleOf()
        setFragmentResult(RESULT_SENSOR_SAVED, bundle)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.save, menu)
        this.menu = menu
    }

    /**
     * Returning true marks the save action as handled; other items fall through to the default
     * handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.action_save -> {
                save(item)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("drawing_image_url", drawingImageUrl)
        outState.putDrawingRect(drawingRect)
        outState.putString("drawing_uuid", drawingUUID)
        outState.putBoolean("drawings_available", drawingsAvailable)
        outState.putString("installation_image_url", installationImageUrl)
        outState.putString("pour_uuid", pourUUID)
        outState.putString("project_uuid", projectUUID)
        // putStringArrayList needs an ArrayList, so the read-only list is copied into one.
        outState.putStringArrayList("linked_sensor_uuids", ArrayList(linkedSensorUUIDs))
        outState.putDate("pour_time", pourTime)
        outState.putString("time_zone_id", timeZoneId)
    }

    /**
     * Every navigation goes through safeNavigate, with this form's destination id passed in.
     */
    private fun navigate(directions: NavDirections) = findNavController().safeNavigate(directions, R.id.sensorFormFragment)

    /**
     * Applies a view model effect to the fields and views; each branch reruns the matching update
     * helper after changing state.
     */
    internal fun trigger(effect: SensorFormViewModel.Effect) {
        when (effect) {
            is SensorFormViewModel.Effect.DrawingAdded -> {
                drawingImageUrl = effect.imageUrl
                drawingRect = effect.rect
                drawingUUID = effect.uuid
                drawingsAvailable = true
                updateDrawingSection()
                // A newly added drawing has the location picker opened straight away, using the
                // rectangle the view model supplied.
                showSelectDrawingLocation(effect.imageUrl, effect.rect)
            }
            is SensorFormViewModel.Effect.Finished -> {
                savedSensorUUID = effect.sensorUUID
                // The UUID is stored first, so onDestroy can report it after the pop.
                findNavController().popBackStack()
            }
            is SensorFormViewModel.Effect.InitialValues -> {
                binding.nameEditText.setText(effect.name)
                pourUUID = effect.pourUUID
                projectUUID = effect.projectUUID
                binding.pourEditText.setText(effect.pourName)
                binding.linkedSensorsEditText.setText(effect.linkedSensorNames)
                // Hides the linked-sensors field when linking is not allowed.
                binding.linkedSensorsInputLayout.visibility = if (!effect.canLink) View.GONE else View.VISIBLE
                linkedSensorUUIDs = effect.linkedSensorUUIDs
                pourTime = effect.pourTime
                timeZoneId = effect.timeZone.id
                updatePourTimeText()
                drawingImageUrl = effect.drawingImageUrl
                drawingRect = effect.drawingRect
                drawingUUID = effect.drawingUUID
                drawingsAvailable = effect.drawingsAvailable
                updateDrawingSection()
                installationImageUrl = effect.installationImageUrl
                updateInstallationPhotoSection()
            }
            is SensorFormViewModel.Effect.PourAdded -> {
                // Choosing a pour can change both whether linking is allowed and whether drawings
                // exist, so both parts of the UI are refreshed.
                binding.linkedSensorsInputLayout.visibility = if (!effect.canLink) View.GONE else View.VISIBLE
                drawingsAvailable = effect.drawingsAvailable
                updateDrawingSection()
            }
        }
    }

    private fun updatePourTimeText() {
        // A null pour time clears the text. Otherwise the time is formatted in the stored zone, or
        // in the device zone when no zone id is stored.
        pourTime?.also {
            binding.pourTimeEditText.setText(
                it.humanReadableString(
                    context = requireContext(),
                    timeZone = timeZoneId?.let { id -> TimeZone.getTimeZone(id) } ?: TimeZone.getDefault()
                )
            )
        } ?: binding.pourTimeEditText.setText("")
    }

    /**
     * Maps the state to one of three layouts: add-drawing only (no drawings), set-location only
     * (drawings but no image), or thumbnail with change and clear (image present).
     */
    private fun updateDrawingSection() {
        if (drawingsAvailable) {
            if (drawingImageUrl != null) {
                try {
                    Glide.with(this)
                        .load(requireContext().getFileStreamPath(drawingImageUrl))
                        .into(binding.drawingThumbnail)
                } catch (e: Exception) {
                    // A load failure is only logged; the visibility updates below still run, so
                    // the buttons stay usable.
                    Timber.w("Error while loading image: $e")
                }
                binding.drawingThumbnail.visibility = View.VISIBLE
                // The thumbnail view is given the selected rectangle to mark on the image; it may
                // be null.
                binding.drawingThumbnail.drawingRect = drawingRect
                binding.setDrawingLocationButton.visibility = View.GONE
                binding.changeDrawingLocationButton.visibility = View.VISIBLE
                binding.clearDrawingLocationButton.visibility = View.VISIBLE
                binding.addDrawingButton.visibility = View.GONE
            } else {
                binding.drawingThumbnail.visibility = View.GONE
                binding.setDrawingLocationButton.visibility = View.VISIBLE
                binding.changeDrawingLocationButton.visibility = View.GONE
                binding.clearDrawingLocationButton.visibility = View.GONE
                binding.addDrawingButton.visibility = View.GONE
            }
        } else {
            binding.drawingThumbnail.visibility = View.GONE
            binding.setDrawingLocationButton.visibility = View.GONE
            binding.changeDrawingLocationButton.visibility = View.GONE
            binding.clearDrawingLocationButton.visibility = View.GONE
            binding.addDrawingButton.visibility = View.VISIBLE
        }
    }

    /**
     * Shows the thumbnail with view and delete buttons when a photo file name is set, and the add
     * button otherwise.
     */
    private fun updateInstallationPhotoSection() {
        if (installationImageUrl != null) {
            try {
                Glide.with(this)
                    .load(requireContext().getFileStreamPath(installationImageUrl))
                    .into(binding.installationPhotoThumbnail)
            } catch (e: Exception) {
                Timber.w("Error while loading image: $e")
            }
            binding.installationPhotoThumbnail.visibility = View.VISIBLE
            binding.viewPhotoButton.visibility = View.VISIBLE
            binding.deletePhotoButton.visibility = View.VISIBLE
            binding.addPhotoButton.visibility = View.GONE
        } else {
            binding.installationPhotoThumbnail.visibility = View.GONE
            binding.viewPhotoButton.visibility = View.GONE
            binding.deletePhotoButton.visibility = View.GONE
            binding.addPhotoButton.visibility = View.VISIBLE
        }
    }

    private fun save(item: MenuItem) {
        hideKeyboard()
        val name = binding.nameEditText.text.toString()
        val nameMissing = name.isBlank()
        // Both errors are set before the check, so a form missing a name and a pour flags both
        // fields at once, and valid fields have old errors cleared.
        binding.nameTextInputLayout.error = if (nameMissing) getString(R.string.error_required) else null
        val pourUUID = pourUUID
        binding.pourInputLayout.error = if (pourUUID == null) getString(R.string.error_required) else null
        if (!nameMissing && pourUUID != null) {
            // Disables the save item while the save runs; nothing here enables it again, and the
            // Finished effect closes the screen.
            item.isEnabled = false
            viewModel.save(
                drawingRect = drawingRect,
                drawingUUID = drawingUUID,
                installationImageUrl = installationImageUrl,
                linkedSensorUUIDs = linkedSensorUUIDs,
                name = name,
                pourTime = pourTime,
                pourUUID = pourUUID
            )
        }
    }

    /**
     * Unpacks the rectangle into a DrawingLocation together with the image name, for the location
     * picker screen.
     */
    private fun showSelectDrawingLocation(drawingImageUrl: String, rect: Rect) {
        navigate(
            SensorFormFragmentDirections.selectDrawingLocationAction(
                DrawingLocation(
                    height = rect.height,
                    imageUrl = drawingImageUrl,
                    x = rect.x,
                    y = rect.y,
                    width = rect.width
                )
            )
        )
    }

}
