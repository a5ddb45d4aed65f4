/*
 * Marks two rows as the same item when their objectId matches, and as needing no rebind only when
 * they are equal.
 */
package com.landalia.mobile.concretesensors.ui.pours.form

import androidx.recyclerview.widget.DiffUtil

internal val DIFF_CALLBACK = object : DiffUtil.ItemCallback<MixDesignRow>() {
    override fun areItemsTheSame(old: MixDesignRow, new: MixDesignRow): Boolean {
        return old.objectId == new.objectId
    }

    override fun areContentsTheSame(old: MixDesignRow, new: MixDesignRow): Boolean {
        return old == new
    }
}
