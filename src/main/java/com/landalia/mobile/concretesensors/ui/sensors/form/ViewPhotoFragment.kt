/*
 * Shows one image from the app's private files directory in the fragment's image view. The file
 * name comes from the navigation arguments, and Glide loads it into the view.
 */
package com.landalia.mobile.concretesensors.ui.sensors.form

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.databinding.FragmentViewPhotoBinding
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import java.io.File

@AndroidEntryPoint
class ViewPhotoFragment :
  Hilt_ViewPhotoFragment(R.layout.fragment_view_photo) {

  private val args: ViewPhotoFragmentArgs by navArgs()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    try {
      // imageUrl is used as a file name, not a URL. getFileStreamPath rejects names containing a
      // path separator, and the catch logs that failure instead of crashing.
      view.loadImage(requireContext().getFileStreamPath(args.imageUrl))
    } catch (exception: java.lang.Exception) {
      Timber.w("Error while loading image: $exception")
    }
  }

  private fun View.loadImage(imageFile: File) {
    FragmentViewPhotoBinding
      .bind(this)
      .imageView
      .let {
        // Glide is tied to the fragment, so the load is cancelled when the fragment's lifecycle
        // ends.
        Glide.with(this@ViewPhotoFragment)
          .load(imageFile)
          .into(it)
      }
  }
}
