/*
 * Injected factory that returns a new storage object on every call, and all of them share the one
 * gateway it was given.
 */
package com.landalia.mobile.concretesensors.localstorage.filesystem

import javax.inject.Inject

class FileSystem @Inject constructor(
    private val fileSystemGateway: FileSystemGateway
) {

    fun drawingStorage() = DrawingStorage(fileSystemGateway)

    fun fileStorage() = FileStorage(fileSystemGateway)

    fun sensorBlacklist() = SensorBlacklist(fileSystemGateway)

    fun sensorStorage() = SensorStorage(fileSystemGateway)

}
