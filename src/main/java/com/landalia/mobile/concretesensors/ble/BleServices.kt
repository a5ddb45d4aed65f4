/*
 * Groups the characteristics and services that a connection's discoverServices returns.
 */
package com.landalia.mobile.concretesensors.ble

data class BleServices(
  val characteristics: List<BleCharacteristic>,
  val services: List<BleService>
)
