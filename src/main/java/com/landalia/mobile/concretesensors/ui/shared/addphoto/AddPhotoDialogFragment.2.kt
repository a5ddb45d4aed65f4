package com.landalia.mobile.concretesensors.ui.shared.addphoto

import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.launch
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.databinding.DialogAddPhotoBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * Saved state keeps the picked photo, so a recreated dialog shows the same preview and does not
 * reopen the gallery.
 */
private const val BUNDLE_SAVED_PHOTO_URI = "saved_photo_uri"

@AndroidEntryPoint
class AddPhotoDialogFragment constructor(): DialogFragment() {

    /**
     * The key goes into arguments so that it survives recreation, which uses the no-argument
     * constructor. A blank key fails require().
     */
    constructor(fragmentResultKey: String): this() {
        require(fragmentResultKey.isNotBlank())
        arguments = bundleOf(PARAM_RESULT_KEY to fragmentResultKey)
    }

    private val viewModel: AddPhotoViewModel by viewModels()

    /**
     * Registered as a property initializer, so it exists before the fragment is created, as the
     * result API requires. A null URI means nothing was picked, and the dialog pops back to
     * addFragment.
     */
    private val pickPhoto = registerForActivityResult(PickPhoto()) {
        if (it != null)
            setupPhotoPreview(it)
        else
            findNavController().popBackStack(R.id.addFragment, false)
    }

    private var previewImageUri: Uri? = null

    @ExperimentalCoroutinesApi
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogAddPhotoBinding.inflate(inflater, container, false)

        // Only set when restoring. On a first open the preview stays empty until the gallery
        // returns a photo.
        savedInstanceState?.let {
            previewImageUri = it.getParcelable(BUNDLE_SAVED_PHOTO_URI)
            binding.imageUri = previewImageUri
        }

        with(binding) {
            addButton.setOnClickListener {
                viewModel.save(previewImageUri!!)
            }
            replaceButton.setOnClickListener {
                launchGalleryApp()
            }
            cancelButton.setOnClickListener {
                findNavController().navigateUp()
            }
        }

        viewModel.effects.run {
            collectOnLifecycle(viewLifecycleOwner.lifecycleScope) {
                when(it) {
                    is AddPhotoViewModel.Effect.PhotoAdded -> {
                        // A result is only sent when the dialog was built with a result key.
                        // Without one, the saved photo has no receiver and this throws.
                        if (requireArguments().containsKey(PARAM_RESULT_KEY)) {
                            sendBackResult(requireArguments().getString(PARAM_RESULT_KEY)!!, bundleOf(
                                RESULT_SAVED_PHOTO to SavedPhoto(
                                    it.filename,
                                    it.size.height!!,
                                    it.uuid,
                                    it.size.width!!
                                )))
                        } else
                            throw IllegalStateException()
                    }
                }
            }
        }

        // The gallery opens on a first open. It also reopens on recreation if no photo had been
        // picked when state was saved.
        if ((savedInstanceState?.getParcelable<Uri>(BUNDLE_SAVED_PHOTO_URI)) == null) {
            launchGalleryApp()
        }
        return binding.root
    }

    @ExperimentalCoroutinesApi
    private fun setupPhotoPreview(uri: Uri) {
        with(binding) {
            imageUri = uri
            greyOverlay.setOnClickListener {
                findNavController().navigateUp()
            }
            previewImageUri = uri
        }
    }

    /**
     * Looked up from the view on each access, so it only works while the view exists.
     * requireView() throws outside that span.
     */
    private val binding: DialogAddPhotoBinding
        get() = DataBindingUtil.getBinding(requireView())!!

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(BUNDLE_SAVED_PHOTO_URI, previewImageUri)
    }

    /**
     * Runs on every start, once the dialog window exists. It pins the dialog to the top-left
     * corner at its content size.
     */
    override fun onStart() {
        super.onStart()
        val window = dialog?.window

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

    private fun launchGalleryApp() {
        pickPhoto.launch()
    }
}
