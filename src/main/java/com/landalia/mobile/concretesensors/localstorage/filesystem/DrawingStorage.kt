/*
 * Stores one JPEG image per drawing, named by the drawing UUID plus a fixed suffix, so single-file
 * operations and the bulk delete all match the same names.
 */
package com.landalia.mobile.concretesensors.localstorage.filesystem

class DrawingStorage(private val fileSystemGateway: FileSystemGateway) {

    suspend fun saveDrawingImage(drawingUUID: String, data: ByteArray): String {
        // Returns the filename rather than the written File; UUID abc gives abc-image.jpg.
        return imageFilename(drawingUUID).also {
            fileSystemGateway.writeFileBytes(it, data)
        }
    }

    suspend fun readDrawingData(drawingUUID: String): ByteArray {
        return fileSystemGateway.readFileBytes(imageFilename(drawingUUID))
    }

    suspend fun deleteDrawingData(drawingUUID: String) {
        fileSystemGateway.deleteFile(imageFilename(drawingUUID))
    }

    suspend fun deleteAllDrawingData() {
        // Matches by suffix alone, so any file ending in -image.jpg is removed.
        fileSystemGateway.listFiles({ it.endsWith("-image.jpg") }).forEach { filename ->
            fileSystemGateway.deleteFile(filename)
        }
    }

    private fun imageFilename(drawingUUID: String) = "$drawingUUID-image.jpg"

}
