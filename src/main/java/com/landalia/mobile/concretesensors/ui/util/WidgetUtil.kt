/*
 * Sets a switch's checked state and shows it at once, skipping the toggle animation.
 */
package com.landalia.mobile.concretesensors.ui.util

import com.google.android.material.switchmaterial.SwitchMaterial

fun SwitchMaterial.setIsCheckedWithoutAnimation(isChecked: Boolean) {
    // An unchanged state leaves the switch untouched.
    if (this.isChecked != isChecked) {
        this.isChecked = isChecked
        jumpDrawablesToCurrentState()
    }
}
