package com.landalia.mobile.concretesensors.ui.settings

/**
 * File-private, so only code in this file uses this dialog tag.
 */
private const val DIALOG_NO_POURS = "dialog_no_pours"
