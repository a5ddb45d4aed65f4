package com.landalia.mobile.concretesensors.ui.drawings

import androidx.core.os.bundleOf

/**
 * The "pour_uuid" key must match the key DrawingsListViewModel reads from its SavedStateHandle.
 */
fun DrawingsListFragment(pourUUID: String): DrawingsListFragment {
    val fragment = DrawingsListFragment()
    fragment.arguments = bundleOf("pour_uuid" to pourUUID)
    return fragment
}
