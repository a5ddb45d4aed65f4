/*
 * Writes Timber logs to rotating files in the app's files directory through a java.util.logging
 * logger, mapping each Android priority to a logging level and dropping VERBOSE entries.
 */
package com.landalia.mobile.concretesensors.app

import android.content.Context
import android.util.Log
import com.landalia.mobile.concretesensors.networking.retrofit.ISO8601Date
import timber.log.Timber
import java.util.Date
import java.util.logging.FileHandler
import java.util.logging.Formatter
import java.util.logging.Level
import java.util.logging.LogRecord
import java.util.logging.Logger

internal class FileLoggingTree(context: Context) : Timber.Tree() {

    private val logger = MyLogger(FILE_LOGGING_TREE_TAG).apply {
        // FINE lets DEBUG records through the logger, since fromPriorityToLevel maps DEBUG to
        // FINE.
        level = Level.FINE
    }

    init {
        // FileHandler(pattern, limit, count, append)
        val path = context.filesDir.path + "/" + ConcreteSensorsApp.LOG_FILE_NAME_PREFIX
        // Each file holds up to 262144 bytes (256 KiB) and four files rotate, so about 1 MiB is
        // kept; append keeps earlier content across process restarts.
        val fileHandler = FileHandler(path, 1024 * 256, 4, true)
        fileHandler.formatter = MyFormatter()

        logger.addHandler(fileHandler)
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (priority == Log.VERBOSE) {
            return
        }

        logger.log(fromPriorityToLevel(priority), message)
        t?.let { logger.log(fromPriorityToLevel(priority), "", it) }
    }

    private class MyLogger(tag: String) : Logger(tag, null)

    // Writes each record as "[timestamp] message"
    private class MyFormatter : Formatter() {
        /**
         * The timestamp is taken when the record is formatted, and only the record's message is
         * written.
         */
        override fun format(record: LogRecord): String =
                "[${ISO8601Date(Date())}] ${record.message}\n"
    }

    private fun fromPriorityToLevel(priority: Int): Level = when (priority) {
        Log.VERBOSE -> Level.FINER
        Log.DEBUG -> Level.FINE
        Log.INFO -> Level.INFO
        Log.WARN -> Level.WARNING
        Log.ERROR -> Level.SEVERE
        Log.ASSERT -> Level.SEVERE
        else -> Level.FINEST
    }
}
