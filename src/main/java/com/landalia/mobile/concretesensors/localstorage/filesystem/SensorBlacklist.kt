/*
 * Keeps a blacklist as a JSON array of strings in one fixed file. Writes store the caller's bytes
 * as given, and reads parse them with Moshi and fall back to an empty list.
 */
package com.landalia.mobile.concretesensors.localstorage.filesystem

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.BufferedInputStream
import java.io.IOException
import java.io.InputStream
import okio.buffer
import okio.source
import timber.log.Timber

class SensorBlacklist(private val fileSystemGateway: FileSystemGateway) {
    companion object {
        const val BLACKLIST_FILENAME = "Sensor-Blacklist.json"
    }

    suspend fun blacklist(): List<String> {
        return try {
            fileSystemGateway.readFile(BLACKLIST_FILENAME) { inputStream ->
                fromJson(inputStream)
            }
        } catch (e: IOException) {
            Timber.w(e)
            emptyList()
        }
    }

    suspend fun writeBlacklist(bytes: ByteArray) {
        fileSystemGateway.writeFileBytes(BLACKLIST_FILENAME, bytes)
    }

    private fun fromJson(inputStream: InputStream): List<String> {
        val moshi = Moshi.Builder().build()
        val type = Types.newParameterizedType(List::class.java, String::class.java)
        val sensorListAdapter = moshi.adapter<List<String>>(type)
        // A JSON null literal parses to null, which becomes an empty list.
        return sensorListAdapter.fromJson(BufferedInputStream(inputStream).source().buffer()) ?: emptyList()
    }
}
