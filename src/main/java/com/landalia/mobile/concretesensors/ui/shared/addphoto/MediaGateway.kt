/*
 * Bridges the content resolver and the app's private file storage. getBitmap decodes an image URI
 * into a Bitmap, and saveToJPEG writes a Bitmap out as a JPEG file. Both suspend and move their
 * work off the caller's thread through DispatcherProvider.
 */
package com.landalia.mobile.concretesensors.ui.shared.addphoto

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import com.landalia.mobile.concretesensors.model.DispatcherProvider
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.withContext

class MediaGateway @Inject constructor(
    @ApplicationContext private val context: Context,
    private val dispatcherProvider: DispatcherProvider,
) {
    suspend fun getBitmap(uri: Uri): Bitmap {
        return withContext(dispatcherProvider.ioDispatcher()) {
            // ImageDecoder exists only from API 28, so older devices fall back to the deprecated
            // MediaStore call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val source = ImageDecoder.createSource(context.contentResolver, uri)
                ImageDecoder.decodeBitmap(source)
            } else {
                @Suppress("DEPRECATION")
                MediaStore.Images.Media.getBitmap(context.contentResolver, uri)
            }
        }
    }
    suspend fun saveToJPEG(bitmap: Bitmap, filename: String): Boolean {
        return withContext(dispatcherProvider.ioDispatcher()) {
            // Slashes become underscores because openFileOutput rejects names that contain path
            // separators. MODE_PRIVATE replaces any existing file with the same name.
            context.openFileOutput(filename.replace("/", "_"), Context.MODE_PRIVATE).use {
                // Compression runs on the computation dispatcher while the stream stays open. use
                // closes the stream after compress returns its success flag, and that flag is the
                // method's result.
                withContext(dispatcherProvider.computationDispatcher()) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it)
                }
            }
        }
    }
}
