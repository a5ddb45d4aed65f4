/*
 * Saves a picked image through AddPhotoViewModel and MediaGateway on real coroutine dispatchers,
 * decoding it with the ShadowImageDecoderSdk35 shadow. A fixed UUID factory makes the stored file
 * name known in advance. The test starts collecting the first effect before calling save. It then
 * idles the main looper until the effect arrives and checks both the reported effect and the bytes
 * written to filesDir.
 */
package com.landalia.mobile.concretesensors.ui.shared.addphoto

import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import com.landalia.mobile.concretesensors.host.ShadowImageDecoderSdk35
import com.landalia.mobile.concretesensors.model.DispatcherProvider
import com.landalia.mobile.concretesensors.model.shared.UUIDFactory
import com.landalia.mobile.concretesensors.ui.shared.Size
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** A picked photo is stored as a JPEG under a new UUID and reported with its size. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowImageDecoderSdk35::class])
class AddPhotoViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Maps the app's dispatcher roles onto the real coroutine dispatchers, so the save does real
     * work off the main thread.
     */
    private val dispatchers = object : DispatcherProvider {
        override fun mainDispatcher() = Dispatchers.Main
        override fun ioDispatcher() = Dispatchers.IO
        override fun computationDispatcher() = Dispatchers.Default
    }

    @Test
    fun aPickedPhotoIsSavedAndReported() {
        val picked = File(context.cacheDir, "picked.png")
        // The picked image is a 40 by 30 red PNG in the cache directory.
        picked.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val viewModel = AddPhotoViewModel(MediaGateway(context, dispatchers), object : UUIDFactory {
            override fun createUUIDString() = "U1"
        })

        var effect: AddPhotoViewModel.Effect? = null
        // Collecting starts before save so the single effect is not missed.
        MainScope().launch { effect = viewModel.effects.first() }
        viewModel.save(Uri.fromFile(picked))
        // Idles the main looper every 10 ms for up to 10 seconds while the save finishes on other
        // threads.
        val deadline = System.currentTimeMillis() + 10_000
        while (effect == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        // The file is named from the UUID plus -image.jpg. The size is expected as 30.0 then 40.0
        // for the 40-wide, 30-high bitmap.
        assertEquals(AddPhotoViewModel.Effect.PhotoAdded("U1-image.jpg", Size(30.0, 40.0), "U1"), effect)
        val saved = File(context.filesDir, "U1-image.jpg").readBytes()
        // The first two bytes must be the JPEG start-of-image marker.
        assertTrue(saved.size > 2 && saved[0] == 0xFF.toByte() && saved[1] == 0xD8.toByte())
    }
}
