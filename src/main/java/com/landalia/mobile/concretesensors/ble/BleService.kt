/*
 * Wraps a service UUID; the companion holds two fixed services, data and state.
 */
package com.landalia.mobile.concretesensors.ble

import java.util.UUID

data class BleService(val uuid: UUID) {
  companion object {
    val dataService = BleService(UUID.fromString("0BD51666-E7CB-469B-8E4D-2742F1BA77CC"))
    val stateService = BleService(UUID.fromString("0A4A9EDF-15DD-4E54-BE65-9C146AAF026F"))
  }
}
