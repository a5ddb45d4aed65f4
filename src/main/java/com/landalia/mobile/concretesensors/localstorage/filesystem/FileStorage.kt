/*
 * Wraps the gateway for general file work. Zip creation goes to a use case built fresh on each
 * call. Temp files are written to the cache through an output stream callback. Listing and reading
 * pass straight through to the gateway.
 */
package com.landalia.mobile.concretesensors.localstorage.filesystem

import java.io.File
import java.io.InputStream
import java.io.OutputStream

class FileStorage(
    private val fileSystemGateway: FileSystemGateway
) {
    /**
     * The zip block receives this to add entries by folder and filename.
     */
    interface ZipBuilder {
        fun addData(folder: String, filename: String, inputStream: InputStream)
    }

    suspend fun createZipFile(filename: String, block: suspend (ZipBuilder) -> Unit): File {
        return CreateZipFileUseCase(fileSystemGateway).invoke(filename, block)
    }

    suspend fun createTempFile(filename: String, block: suspend (OutputStream) -> Unit): File {
        return fileSystemGateway.writeCacheFile(filename, block)
    }

    suspend fun listFiles(predicate: (file: String) -> Boolean): List<String> {
        return fileSystemGateway.listFiles(predicate)
    }

    suspend fun <T> readFile(filename: String, block: suspend (InputStream) -> T): T {
        return fileSystemGateway.readFile(filename, block)
    }

}
