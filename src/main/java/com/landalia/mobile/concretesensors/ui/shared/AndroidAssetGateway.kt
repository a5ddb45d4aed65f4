/*
 * Implements AssetGateway over the application's bundled assets. Each call switches to the IO
 * dispatcher from DispatcherProvider, so callers on any coroutine context stay off the main thread
 * for file access.
 */
package com.landalia.mobile.concretesensors.ui.shared

import android.app.Application
import com.landalia.mobile.concretesensors.model.DispatcherProvider
import com.landalia.mobile.concretesensors.model.util.emptyByteArray
import java.io.ByteArrayInputStream
import java.io.FileNotFoundException
import kotlinx.coroutines.withContext

class AndroidAssetGateway(
    private val application: Application,
    private val dispatcherProvider: DispatcherProvider,
) : AssetGateway {
    override suspend fun listAssets(path: String): List<String> {
        return withContext(dispatcherProvider.ioDispatcher()) {
            // A null listing from the asset manager becomes an empty list, so callers never
            // receive null.
            application.assets.list(path)?.toList() ?: emptyList()
        }
    }

    override suspend fun readAsset(filename: String): ByteArray {
        return withContext(dispatcherProvider.ioDispatcher()) {
            // A missing asset is read as empty content
            val stream = try {
                application.assets.open(filename)
            } catch (e: FileNotFoundException) {
                ByteArrayInputStream(emptyByteArray())
            }
            // use closes whichever stream was chosen, the asset or the empty substitute, after
            // reading all its bytes.
            stream.use { it.readBytes() }
        }
    }
}
