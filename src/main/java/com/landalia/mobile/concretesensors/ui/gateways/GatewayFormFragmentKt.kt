/*
 * Holds private keys that name the delete-gateway confirmation dialog and its result.
 */
@file:JvmName("GatewayFormFragmentKt")

package com.landalia.mobile.concretesensors.ui.gateways

private const val DIALOG_CONFIRM_DELETE_GATEWAY = "dialog_confirm_delete_gateway"
private const val RESULT_DELETE_GATEWAY_CONFIRMED = "result_delete_gateway_confirmed"
