/*
 * Navigates only when the controller sits at the expected destination, so a repeated trigger
 * arriving after navigation already moved away is ignored rather than navigating twice.
 */
package com.landalia.mobile.concretesensors.ui.util

import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions

fun NavController.safeNavigate(
    directions: NavDirections,
    @IdRes currentDestinationId: Int,
    navOptions: NavOptions? = null,
) {
    // A null current destination never matches, so nothing happens.
    if (currentDestination?.id == currentDestinationId) {
        navigate(directions, navOptions)
    }
}

fun NavController.safeNavigate(
    @IdRes resId: Int,
    @IdRes currentDestinationId: Int,
    navOptions: NavOptions? = null,
) {
    if (currentDestination?.id == currentDestinationId) {
        // Id-based navigation passes no arguments bundle.
        navigate(resId, null, navOptions)
    }
}
