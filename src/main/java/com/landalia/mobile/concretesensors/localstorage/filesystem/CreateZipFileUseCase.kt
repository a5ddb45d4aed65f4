/*
 * Builds a zip archive as a cache file. invoke opens the file through the gateway, wraps its
 * stream in a ZipOutputStream and passes the caller a builder. The archive is finished only when
 * the stream is closed after the block returns.
 */
package com.landalia.mobile.concretesensors.localstorage.filesystem

import java.io.File
import java.io.InputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

class CreateZipFileUseCase(
    private val fileSystemGateway: FileSystemGateway,
) {

    suspend operator fun invoke(
        filename: String,
        block: suspend FileStorage.ZipBuilder.() -> Unit,
    ): File {
        return fileSystemGateway.writeCacheFile(filename) { outputStream ->
            ZipOutputStream(outputStream).use { zipOut ->
                val zipBuilder = ZipBuilderImpl(zipOut)
                block(zipBuilder)
            }
        }
    }

    /**
     * Use ZipOutputStream#putNextEntry to add entries.
     */
    private class ZipBuilderImpl(
        private val zipOut: ZipOutputStream,
    ) : FileStorage.ZipBuilder {

        override fun addData(folder: String, filename: String, inputStream: InputStream) {
            val cleanedFolder = folder.replace("/", "_")
            val cleanedFilename = filename.replace("/", "_")

            // For example, folder "logs/2" and file "a.txt" give the entry "logs_2/a.txt", so
            // every entry sits exactly one folder deep.
            val entry = listOf(cleanedFolder, cleanedFilename).joinToString(separator = "/")
            zipOut.putNextEntry(ZipEntry(entry))
            // Copies the input to its end without closing it, so the caller still owns it.
            inputStream.copyTo(zipOut)
            zipOut.closeEntry()
        }
    }
}
