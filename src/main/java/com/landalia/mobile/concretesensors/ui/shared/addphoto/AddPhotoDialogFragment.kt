package com.landalia.mobile.concretesensors.ui.shared.addphoto

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.ui.shared.IntentHandler
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AddPhotoDialogFragment : Hilt_AddPhotoDialogFragment() {
    @Inject
    lateinit var intentHandler: IntentHandler

    private val args: AddPhotoDialogFragmentArgs by navArgs()

    private var photoUri: Uri? = null

    internal val viewModel: AddPhotoViewModel by viewModels()

    private val requestCameraPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) takePhoto()
        }

    /**
     * TakePicture reports only success, so the written file is found through photoUri, which must
     * outlive recreation while the camera app is in front.
     */
    private val takePhoto =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { isSuccessful ->
            if (isSuccessful) photoUri?.let { viewModel.save(it) }
        }

    private val pickPhoto =
        registerForActivityResult(PickPhoto()) { uri: Uri? ->
            uri?.let { viewModel.save(it) }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the capture target saved in onSaveInstanceState; without it a result arriving
        // after recreation would be dropped.
        photoUri = savedInstanceState?.getParcelable(SAVE_STATE_PHOTO_URI)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Collected only while STARTED, so a PhotoAdded is handled once the fragment is visible
        // again after the camera or picker returns.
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

        builder.setItems(actions.map { getString(it) }.toTypedArray(), null)
        builder.setNegativeButton(android.R.string.cancel) { _, _ -> }
        val dialog = builder.create()
        // Clicks are handled on the list view directly, so choosing an item leaves the dialog
        // open; it closes only on a PhotoAdded effect. Positions index the filtered actions, so
        // without a camera, position 0 is the picker.
        dialog.listView.setOnItemClickListener { _, _, position, _ ->
            when (actions[position]) {
                R.string.add_photo_alert_take_photo -> requestCameraPermission()
                R.string.add_photo_alert_use_existing -> pickPhoto()
            }
        }
        return dialog
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(SAVE_STATE_PHOTO_URI, photoUri)
    }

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
        // deleteOnExit removes the file only on normal JVM exit.
        val photoFile = File.createTempFile("new-photo", null, File(requireContext().filesDir, ".")).apply {
            deleteOnExit()
        }
        val uri = intentHandler.getUriForFile(photoFile)
        photoUri = uri
        takePhoto.launch(uri)
    }

    private fun requestCameraPermission() {
        requestCameraPermission.launch(Manifest.permission.CAMERA)
    }

    companion object {
        const val RESULT_PHOTO_ADDED = "result_mix_design_selected"
        const val RESULT_SAVED_PHOTO_KEY = "saved_photo"
        private const val SAVE_STATE_PHOTO_URI = "saved_photo_uri"
    }
}
