package com.landalia.mobile.concretesensors.ui.sensors.links

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DiffUtil

internal val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SensorLinksList.SensorLink>() {

    // Identity is sensorLinkUUID alone, so an edited link is updated in place rather than removed
    // and reinserted.
    override fun areItemsTheSame(old: SensorLinksList.SensorLink, new: SensorLinksList.SensorLink) = (old.sensorLinkUUID == new.sensorLinkUUID)
    override fun areContentsTheSame(old: SensorLinksList.SensorLink, new: SensorLinksList.SensorLink) = (old == new)
}

/**
 * The pour UUID goes in the arguments so it survives fragment recreation; it is read back under
 * "pour_uuid".
 */
fun SensorLinksListFragment(pourUUID: String): SensorLinksListFragment {
    val args = bundleOf(
        "pour_uuid" to pourUUID
    )

    return SensorLinksListFragment().apply { arguments = args }
}
