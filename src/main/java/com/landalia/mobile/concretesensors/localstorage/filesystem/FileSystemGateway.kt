/*
 * Abstracts file access by bare filename, with reads and writes done through stream callbacks or
 * byte arrays and cache files kept apart from regular ones.
 */
package com.landalia.mobile.concretesensors.localstorage.filesystem

import java.io.File
import java.io.InputStream
import java.io.OutputStream

interface FileSystemGateway {
    suspend fun listFiles(predicate: (file: String) -> Boolean): List<String>

    suspend fun <T> readFile(filename: String, block: suspend (InputStream) -> T): T
    /**
     * Default built on readFile that loads the whole stream into memory.
     */
    suspend fun readFileBytes(filename: String): ByteArray = readFile(filename) { it.readBytes() }
    suspend fun readCacheFileBytes(filename: String): ByteArray

    suspend fun writeFileBytes(filename: String, data: ByteArray): File
    suspend fun writeCacheFile(filename: String, block: suspend (OutputStream) -> Unit): File
    suspend fun deleteFile(filename: String)
}
