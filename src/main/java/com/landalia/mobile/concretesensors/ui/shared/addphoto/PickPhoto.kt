/*
 * Activity-result contract that opens the system picker over shared images. It yields the content
 * URI of the chosen image, or null when nothing was picked.
 */
package com.landalia.mobile.concretesensors.ui.shared.addphoto

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract

internal class PickPhoto: ActivityResultContract<Unit, Uri?>() {
    override fun createIntent(context: Context, input: Unit): Intent {
        return Intent(Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
        return when (resultCode) {
            // A cancel or any other result code gives null, and so does a result that arrives
            // without an intent.
            Activity.RESULT_OK -> intent?.data
            else -> null
        }
    }
}
