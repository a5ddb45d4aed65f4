/*
 * Decodes a picked image and stores it as a JPEG in app-private storage, under a name built from a
 * fresh UUID. It then reports the file name, the dimensions and the UUID to the screen as a
 * one-shot effect. The work runs in viewModelScope, so it is cancelled along with the ViewModel.
 */
package com.landalia.mobile.concretesensors.ui.shared.addphoto

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landalia.mobile.concretesensors.model.shared.UUIDFactory
import com.landalia.mobile.concretesensors.ui.shared.Size
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AddPhotoViewModel @Inject constructor(
    private val mediaGateway: MediaGateway,
    private val uuidFactory: UUIDFactory,
): ViewModel() {

    sealed class Effect {
        data class PhotoAdded(val filename: String, val size: Size, val uuid: String): Effect()
    }

    /**
     * Buffered, so an effect sent while nothing is collecting waits instead of suspending the
     * save. receiveAsFlow delivers each effect to a single collector.
     */
    private val _effects: Channel<Effect> = Channel(capacity = Channel.BUFFERED)
    val effects: Flow<Effect> = _effects.receiveAsFlow()

    fun save(imageUri: Uri) {
        viewModelScope.launch {
            val uuid = uuidFactory.createUUIDString()
            val filename = "${uuid}-image.jpg"
            val bitmap = mediaGateway.getBitmap(imageUri)
            mediaGateway.saveToJPEG(bitmap, filename)
            // Sent only after saveToJPEG returns, so the file has already been written when the
            // screen reacts.
            _effects.send(Effect.PhotoAdded(filename, Size(bitmap.height.toDouble(), bitmap.width.toDouble()), uuid))
        }
    }
}
