/*
 * Turns one mix design into flat fields plus a selected flag, built either from a MixDesign model
 * or as an empty "none" row.
 */
package com.landalia.mobile.concretesensors.ui.pours.form

import com.landalia.mobile.concretesensors.model.MixDesign

internal data class MixDesignRow(
    val details: String?,
    val isPrivate: Boolean,
    val isUltimate: Boolean,
    val name: String?,
    val objectId: String?,
    val selected: Boolean,
    val supplier: String?,
    val title: String?,
    val userSubmitted: Boolean,
) {
    /**
     * Takes objectId from remoteObjectId and stores the result of isUltimate() at construction, so
     * later model changes do not update the row.
     */
    constructor(mixDesign: MixDesign, selected: Boolean) : this(
        details = mixDesign.details,
        isPrivate = mixDesign.isPrivate,
        isUltimate = mixDesign.isUltimate(),
        name = mixDesign.name,
        objectId = mixDesign.remoteObjectId,
        selected = selected,
        supplier = mixDesign.supplier,
        title = mixDesign.title,
        userSubmitted = mixDesign.userSubmitted,
    )

    companion object {
        // Row for choosing no mix design: nullable fields are null, flags false, and only selected
        // comes from the caller.
        fun none(selected: Boolean): MixDesignRow = MixDesignRow(
            details = null,
            isPrivate = false,
            isUltimate = false,
            name = null,
            objectId = null,
            selected = selected,
            supplier = null,
            title = null,
            userSubmitted = false,
        )
    }
}
