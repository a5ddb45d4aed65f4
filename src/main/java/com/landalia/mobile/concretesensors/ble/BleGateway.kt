/*
 * Abstracts BLE behind flows: scans() delivers scan results, startLeScan takes the service to look
 * for, connect() yields connections, and a connection discovers services and exchanges raw
 * characteristic bytes.
 */
package com.landalia.mobile.concretesensors.ble

import kotlinx.coroutines.flow.Flow

interface BleGateway {
  fun scans(): Flow<BleScanResult>

  suspend fun startLeScan(service: BleService)

  interface BleScanResult {
    val deviceName: String

    val rssi: Int

    fun connect(): Flow<BleConnection>
  }

  interface BleConnection {
    val deviceName: String

    fun disconnect()

    suspend fun discoverServices(): BleServices

    suspend fun readCharacteristic(characteristic: BleCharacteristic): ByteArray

    suspend fun writeCharacteristic(characteristic: BleCharacteristic, data: ByteArray)
  }
}
