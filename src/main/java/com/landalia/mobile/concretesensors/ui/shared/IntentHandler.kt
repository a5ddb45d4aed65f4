/*
 * Wraps intent resolution, FileProvider URIs and activity launches in an injectable class holding
 * the application context.
 */
package com.landalia.mobile.concretesensors.ui.shared

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject

class IntentHandler @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    fun canResolveIntent(intent: Intent): Boolean =
        intent.resolveActivity(context.packageManager) != null

    fun getUriForFile(file: File): Uri =
        FileProvider.getUriForFile(
            context,
            "com.landalia.mobile.concretesensors.file_provider",
            file
        )

    /**
     * Launching from the fragment rather than the application context avoids needing a new-task
     * flag.
     */
    fun startActivity(fragment: Fragment, intent: Intent) =
        fragment.startActivity(intent)
}
