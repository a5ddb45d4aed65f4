/*
 * Lets the user add a photo by taking one with the camera or picking one from the gallery, and
 * hands the saved photo back to the caller as a fragment result. The dialog opens as an
 * AlertDialog list. A picked image swaps that list for the preview layout through showPreview, and
 * its add button passes the URI to the view model. The view model's effects are collected while
 * the fragment is started, and trigger turns a PhotoAdded effect into the result bundle and a
 * dismiss. The camera path first asks for the CAMERA permission, then captures into a temp-file
 * URI kept in photoUri.
 */
package com.landalia.mobile.concretesensors.ui.shared.addphoto

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.databinding.DialogAddPhotoBinding
import com.landalia.mobile.concretesensors.ui.shared.IntentHandler
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch

/**
 * Saved state keeps the picked photo, so a recreated dialog shows the same preview.
 */
private const val BUNDLE_SAVED_PHOTO_URI = "saved_photo_uri"

/**
 * Offers taking a photo or picking one from the gallery. A taken photo is saved at once; a picked
 * one is first previewed in place of the choice, with add, replace and cancel.
 */
@AndroidEntryPoint
class AddPhotoDialogFragment constructor() : Hilt_AddPhotoDialogFragment() {

    /**
     * Used when the fragment is created directly rather than through navigation; require throws
     * IllegalArgumentException on a blank key.
     */
    constructor(fragmentResultKey: String): this() {
        require(fragmentResultKey.isNotBlank())
        arguments = bundleOf(PARAM_RESULT_KEY to fragmentResultKey)
    }

    @Inject
    lateinit var intentHandler: IntentHandler

    /**
     * customResultCode, when present, replaces RESULT_PHOTO_ADDED as the fragment result key in
     * trigger.
     */
    private val args: AddPhotoDialogFragmentArgs by navArgs()

    /**
     * Camera output target, set before capture starts and read in the capture callback. It goes
     * into saved state so the callback still has it after the activity is recreated behind the
     * camera app.
     */
    private var photoUri: Uri? = null

    internal val viewModel: AddPhotoViewModel by viewModels()

    /**
     * A denied permission does nothing, so the choice list stays open.
     */
    private val requestCameraPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) takePhoto()
        }

    /**
     * Saving happens only when capture reports success; on a cancel or failure the captured file
     * is not saved.
     */
    private val takePhoto =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { isSuccessful ->
            if (isSuccessful) photoUri?.let { viewModel.save(it) }
        }

    /**
     * A null result means nothing was picked and pops back to addFragment, keeping that
     * destination on the stack (inclusive is false).
     */
    private val pickPhoto = registerForActivityResult(PickPhoto()) {
        if (it != null)
            setupPhotoPreview(it)
        else
            findNavController().popBackStack(R.id.addFragment, false)
    }

    /**
     * Non-null means the dialog is in preview mode; onStart and the restored state check it.
     */
    private var previewImageUri: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        photoUri = savedInstanceState?.getParcelable(SAVE_STATE_PHOTO_URI)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Collection starts each time the fragment reaches STARTED and is cancelled when it stops.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effects.collect {
                    trigger(it)
                }
            }
        }

        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(R.string.add_photo_alert_title)

        val cameraAvailable = intentHandler.canResolveIntent(
            Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        )

        // Taking a photo is only offered when some app can handle the capture intent
        val actions = arrayOf(
            R.string.add_photo_alert_take_photo,
            R.string.add_photo_alert_use_existing,
        ).filterIndexed { index, _ ->
            (index != 0) || cameraAvailable
        }

        // Items get no builder listener; clicks are handled by the list view listener set after
        // create(), which maps the position back through the filtered actions. Without a camera,
        // position 0 is use_existing.
        builder.setItems(actions.map { getString(it) }.toTypedArray(), null)
        builder.setNegativeButton(android.R.string.cancel) { _, _ -> }
        val dialog = builder.create()
        dialog.listView.setOnItemClickListener { _, _, position, _ ->
            when (actions[position]) {
                R.string.add_photo_alert_take_photo -> requestCameraPermission()
                R.string.add_photo_alert_use_existing -> pickPhoto()
            }
        }
        return dialog
    }

    @ExperimentalCoroutinesApi
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This is the preview layout; the binding getter finds it again later from requireView().
        val binding = DialogAddPhotoBinding.inflate(inflater, container, false)

        // Restores the preview after recreation; onStart then shows it because previewImageUri is
        // non-null.
        savedInstanceState?.let {
            previewImageUri = it.getParcelable(BUNDLE_SAVED_PHOTO_URI)
            binding.imageUri = previewImageUri
        }

        with(binding) {
            addButton.setOnClickListener {
                // The saved result comes back as a PhotoAdded effect, not from this call.
                viewModel.save(previewImageUri!!)
            }
            replaceButton.setOnClickListener {
                pickPhoto()
            }
            cancelButton.setOnClickListener {
                findNavController().navigateUp()
            }
        }
        return binding.root
    }

    @ExperimentalCoroutinesApi
    private fun setupPhotoPreview(uri: Uri) {
        with(binding) {
            imageUri = uri
            // Tapping the grey overlay around the image closes the dialog the same way cancel
            // does.
            greyOverlay.setOnClickListener {
                findNavController().navigateUp()
            }
            previewImageUri = uri
        }
        showPreview()
    }

    /**
     * Looks up the binding attached to the fragment view on each access, so it only works once the
     * view exists.
     */
    private val binding: DialogAddPhotoBinding
        get() = DataBindingUtil.getBinding(requireView())!!

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Both URIs may be null; a null photoUri restores as null in onCreate.
        outState.putParcelable(SAVE_STATE_PHOTO_URI, photoUri)
        outState.putParcelable(BUNDLE_SAVED_PHOTO_URI, previewImageUri)
    }

    /**
     * Runs on every start, once the dialog window exists. The choice keeps the AlertDialog's own
     * window until a photo is previewed.
     */
    override fun onStart() {
        super.onStart()
        if (previewImageUri != null) showPreview()
    }

    /**
     * Puts the preview in place of the choice and pins the dialog to the top-left corner at its
     * content size.
     */
    private fun showPreview() {
        val window = dialog?.window
        // Replaces the choice list with the preview layout in the same dialog.
        dialog?.setContentView(binding.root)

        // set "origin" to top left corner
        window?.setGravity(Gravity.TOP or Gravity.LEFT)

        val params = window?.attributes

        // after the "origin" has been set, corner offset can be set to zero
        params?.x = 0
        params?.y = 0

        // let the dialog wrap its content
        params?.width = ViewGroup.LayoutParams.WRAP_CONTENT
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = params
        window?.setBackgroundDrawableResource(R.drawable.dialog_transparent_background)
    }

    /**
     * For PhotoAdded, the result goes to customResultCode if given, else to RESULT_PHOTO_ADDED,
     * with the SavedPhoto under RESULT_SAVED_PHOTO_KEY. For example, customResultCode "x" means a
     * listener on "x" receives it. The dialog then dismisses.
     */
    internal fun trigger(effect: AddPhotoViewModel.Effect) {
        when (effect) {
            is AddPhotoViewModel.Effect.PhotoAdded -> {
                val photo = SavedPhoto(effect.filename, effect.size.height, effect.uuid, effect.size.width)
                setFragmentResult(
                    args.customResultCode ?: RESULT_PHOTO_ADDED,
                    bundleOf(RESULT_SAVED_PHOTO_KEY to photo)
                )
                dismiss()
            }
        }
    }

    private fun pickPhoto() {
        pickPhoto.launch(Unit)
    }

    private fun takePhoto() {
        // A null suffix makes Java use ".tmp"; deleteOnExit removes the file only when the JVM
        // exits.
        val photoFile = File.createTempFile("new-photo", null, File(requireContext().filesDir, ".")).apply {
            deleteOnExit()
        }
        // The URI is stored before launch because the capture callback gets only a success flag.
        val uri = intentHandler.getUriForFile(photoFile)
        photoUri = uri
        takePhoto.launch(uri)
    }

    private fun requestCameraPermission() {
        requestCameraPermission.launch(Manifest.permission.CAMERA)
    }

    companion object {
        /**
         * Default request key for the photo result when no customResultCode is given.
         */
        const val RESULT_PHOTO_ADDED = "result_mix_design_selected"
        const val RESULT_SAVED_PHOTO_KEY = "saved_photo"
        // The argument navArgs reads as customResultCode, so both ways of opening set one key.
        const val PARAM_RESULT_KEY = "customResultCode"
        /**
         * Saved-state key for photoUri, separate from BUNDLE_SAVED_PHOTO_URI, which holds the
         * preview URI.
         */
        private const val SAVE_STATE_PHOTO_URI = "save_state_photo_uri"
    }
}
