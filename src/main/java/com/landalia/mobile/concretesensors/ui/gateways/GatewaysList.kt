/*
 * Bundles a list of gateways with a single time zone as one value.
 */
package com.landalia.mobile.concretesensors.ui.gateways

import com.landalia.mobile.concretesensors.model.Gateway
import java.util.TimeZone

data class GatewaysList(val gateways: List<Gateway>, val timeZone: TimeZone)
