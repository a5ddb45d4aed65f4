package com.landalia.mobile.concretesensors.ui.gateways

/**
 * Declares two file-private string constants.
 */
private const val RESULT_INFO_ACKNOWLEDGED = "info_acknowledged"

private const val DIALOG_GATEWAY_EXISTS = "dialog_gateway_exists"
