/*
 * Holds the logger name that FileLoggingTree gives its logger.
 */
@file:JvmName("ConcreteSensorsAppKt")

package com.landalia.mobile.concretesensors.app

internal const val FILE_LOGGING_TREE_TAG = "FileLoggingTree"
