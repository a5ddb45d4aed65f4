/*
 * Builds the pages of the pour details pager: sensors, drawings and overview at positions 0 to 2,
 * plus sensor links at position 3 when includeLinks is set. Each page is created with the same
 * pour UUID.
 */
package com.landalia.mobile.concretesensors.ui.pours.details

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.landalia.mobile.concretesensors.ui.drawings.DrawingsListFragment
import com.landalia.mobile.concretesensors.ui.pours.overview.PourOverviewFragment
import com.landalia.mobile.concretesensors.ui.sensors.links.SensorLinksListFragment
import com.landalia.mobile.concretesensors.ui.sensors.list.SensorsListFragment

internal class PagerAdapter(
    fragment: Fragment,
    private val pourUUID: String
) : FragmentStateAdapter(fragment) {

    /**
     * The adapter doesn't notify the pager when this changes, so the caller must refresh it.
     */
    var includeLinks = false

    override fun getItemCount(): Int = 3 + if (includeLinks) 1 else 0

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> SensorsListFragment(pourUUID = pourUUID)
        1 -> DrawingsListFragment(pourUUID = pourUUID)
        2 -> PourOverviewFragment(pourUUID = pourUUID)
        3 -> SensorLinksListFragment(pourUUID = pourUUID)
        else -> throw IllegalArgumentException("Unexpected position $position")
    }

}
