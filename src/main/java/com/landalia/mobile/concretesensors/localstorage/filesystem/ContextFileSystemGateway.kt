/*
 * Provides file access backed by the app's private internal storage and cache directories, running
 * every operation on the IO dispatcher from the injected provider. Each method that takes a
 * filename turns "/" into "_", so nested-looking names map to one flat file and "a/b" and "a_b"
 * name the same file. Reads of a missing file give empty content instead of an error.
 */
package com.landalia.mobile.concretesensors.localstorage.filesystem

import android.content.Context
import com.landalia.mobile.concretesensors.model.DispatcherProvider
import com.landalia.mobile.concretesensors.model.util.emptyByteArray
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.InputStream
import java.io.OutputStream
import javax.inject.Inject
import kotlinx.coroutines.withContext

class ContextFileSystemGateway @Inject constructor(
    @ApplicationContext private val context: Context,
    private val dispatcherProvider: DispatcherProvider,
) : FileSystemGateway {

    override suspend fun <T> readFile(filename: String, block: suspend (InputStream) -> T): T =
        withContext(dispatcherProvider.ioDispatcher()) {
            try {
                // Android's openFileInput rejects names containing a path separator, which is why
                // the name is flattened first.
                context.openFileInput(filename.replace("/", "_"))
            } catch (e: FileNotFoundException) {
                // A missing file becomes an empty stream, so the block sees zero bytes instead of
                // an exception.
                ByteArrayInputStream(emptyByteArray())
            }.buffered()
                .use {
                    block(it)
                }
        }

    override suspend fun writeFileBytes(filename: String, data: ByteArray): File =
        withContext(dispatcherProvider.ioDispatcher()) {
            val cleanedFilename = filename.replace("/", "_")

            // MODE_PRIVATE replaces any earlier content of the file with the given bytes.
            context.openFileOutput(cleanedFilename, Context.MODE_PRIVATE).use {
                it.write(data)
            }

            // Builds the returned File from filesDir because that is the directory openFileOutput
            // writes to.
            context.filesDir.resolve(cleanedFilename)
        }

    override suspend fun writeCacheFile(
        filename: String,
        block: suspend (OutputStream) -> Unit,
    ): File = withContext(dispatcherProvider.ioDispatcher()) {
        val cleanedFilename = filename.replace("/", "_")

        val outFile = File(context.cacheDir, cleanedFilename)
        // Removes any previous file of the same name, so the result holds only what the block
        // writes.
        if (outFile.exists()) {
            outFile.delete()
        }

        outFile.outputStream().buffered().use {
            block(it)
        }

        outFile
    }

    override suspend fun listFiles(predicate: (String) -> Boolean): List<String> =
        withContext(dispatcherProvider.ioDispatcher()) {
            // A null listing becomes an empty list, and the predicate sees names as stored,
            // already flattened.
            context.filesDir.listFiles { _, name -> predicate(name) }.orEmpty().map { it.name }
        }

    override suspend fun deleteFile(filename: String) =
        withContext(dispatcherProvider.ioDispatcher()) {
            // The Boolean result is dropped, so deleting a file that does not exist passes
            // silently.
            context.deleteFile(filename.replace("/", "_"))
            Unit
        }

    override suspend fun readCacheFileBytes(filename: String): ByteArray =
        withContext(dispatcherProvider.ioDispatcher()) {
            try {
                // The whole file is read into memory, and a missing file yields an empty array.
                File(context.cacheDir, filename.replace("/", "_")).readBytes()
            } catch (e: FileNotFoundException) {
                emptyByteArray()
            }
        }
}
