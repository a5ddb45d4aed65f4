/*
 * Barcode prefixes that the gateway scan check rejects as invalid.
 */
package com.landalia.mobile.concretesensors.ui.gateways

internal val SENSOR_MAC_ADDRESS_PREFIXES = listOf("945493", "6009c3", "008000")
