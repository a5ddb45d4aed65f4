/*
 * Builds an unsaved Drawing for a pour from an image filename and a size, so the caller must still
 * insert it.
 */
@file:JvmName("DrawingDaoKt")

package com.landalia.mobile.concretesensors.localstorage.database

import com.landalia.mobile.concretesensors.model.Drawing
import com.landalia.mobile.concretesensors.ui.shared.Size
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

// The default title is numbered after the drawings already visible in the pour.
suspend fun DrawingDao.newDrawing(pourUUID: String, filename: String, size: Size, uuid: String): Drawing {
    // Only the first emitted list counts, and no emission gives 0, so with two visible drawings
    // the new name is Drawing 3.
    val currentCount = streamAllVisibleByPourUUID(pourUUID).map { it.size }.firstOrNull() ?: 0
    return Drawing(
        uuid = uuid,
        name = "Drawing ${currentCount + 1}",
        imageUrl = filename,
        width = size.width.toInt(),
        height = size.height.toInt(),
        pourUUID = pourUUID
    )
}
