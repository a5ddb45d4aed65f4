/*
 * Decodes big-endian byte payloads read from sensor characteristics into integers, a
 * SensorGlobalConfig and SensorSampleCounts, and encodes a number as four big-endian bytes for
 * writing. Each parser wraps the bytes in a DataInputStream and reads the fields one after
 * another, so the order of the read calls is the wire layout. Two private helpers read 2-byte
 * intervals in seconds and 4-byte unsigned counts.
 */
package com.landalia.mobile.concretesensors.ble

import com.landalia.mobile.concretesensors.model.SensorGlobalConfig
import com.landalia.mobile.concretesensors.model.shared.TimeInterval
import java.io.ByteArrayInputStream
import java.io.DataInputStream

object BleDataMapper {
  /**
   * Returns the value of a 1-byte or 2-byte big-endian unsigned payload, e.g. 0x01 0x2C gives 300;
   * any other length, including empty, gives null.
   */
  fun parseInt(data: ByteArray): Int? {
    return ByteArrayInputStream(data).use { byteArrayInputStream ->
      DataInputStream(byteArrayInputStream).use { dataInputStream ->
        when (data.size) {
          1 -> dataInputStream.readUnsignedByte()
          2 -> dataInputStream.readUnsignedShort()
          else -> null
        }
      }
    }
  }

  fun parseSensorGlobalConfig(data: ByteArray, sensorUUID: String): SensorGlobalConfig? {
    // The shortest accepted layout is 31 bytes, exactly the fields through temperatureSamplesCount.
    if (data.size <= 30) {
      return null
    }
    return ByteArrayInputStream(data).use { byteArrayInputStream ->
      DataInputStream(byteArrayInputStream).use { dataInputStream ->
        val advertisingRate = dataInputStream.readUnsignedShort() / 1000.0
        val fastAdvertisingRate = dataInputStream.readUnsignedShort() / 1000.0
        val firstRunSleepCycleCount = dataInputStream.readUnsignedByte()
        val firstRunSleepTime = readTimeInterval(dataInputStream)

        val temperatureSensorCycleCount = dataInputStream.readUnsignedByte()
        val temperatureSensorCheckTime = readTimeInterval(dataInputStream)
        val rhSensorCheckTime = readTimeInterval(dataInputStream)
        val rhCycleCount = dataInputStream.readUnsignedByte()
        val optoCheckFrequency = readTimeInterval(dataInputStream)
        val inPackageLightChecks = dataInputStream.readUnsignedByte()
        val resetOnLightDetection = dataInputStream.readBoolean()
        // The generation byte sits mid-layout and is only present in payloads of 36 bytes or more,
        // which shifts every later field by one byte; a 35-byte payload has no generation byte but
        // does carry optoReadingsCount.
        val sensorGeneration = if (data.size >= 36) {
          dataInputStream.readUnsignedByte()
        } else {
          null
        }
        val inPackageOptoFrequency = readTimeInterval(dataInputStream)
        val waitingForPourDarkChecks = dataInputStream.readUnsignedByte()
        val inPackageDarkThreshold = dataInputStream.readUnsignedShort()
        val resetDarkThreshold = dataInputStream.readUnsignedShort()
        val resetLightCheckCount = dataInputStream.readUnsignedByte()
        val advertisementIdentifier = dataInputStream.readUnsignedByte()
        val txPower = dataInputStream.readUnsignedByte()
        val temperatureSamplesCount = readUnsignedInt(dataInputStream)
        // Sizes 32 to 34 read only the 31 required bytes and ignore the rest.
        val optoReadingsCount = if (data.size >= 35) {
          readUnsignedInt(dataInputStream)
        } else {
          null
        }
        // sensorType follows optoReadingsCount, so 37 bytes is the full layout: 31 base bytes, the
        // generation byte, four count bytes and this type byte.
        val sensorType = if (data.size >= 37) {
          SensorGlobalConfig.SensorType.fromRawValue(dataInputStream.readUnsignedByte())
        } else {
          null
        }
        SensorGlobalConfig(
          txPower = txPower,
          advertisingRate = advertisingRate,
          resetOnLightDetection = resetOnLightDetection,
          fastAdvertisingRate = fastAdvertisingRate,
          inPackageOptoFrequency = inPackageOptoFrequency,
          temperatureSensorCheckTime = temperatureSensorCheckTime,
          optoCheckFrequency = optoCheckFrequency,
          rhSensorCheckTime = rhSensorCheckTime,
          sensorGeneration = sensorGeneration,
          resetDarkThreshold = resetDarkThreshold,
          temperatureSensorCycleCount = temperatureSensorCycleCount,
          waitingForPourDarkChecks = waitingForPourDarkChecks,
          advertisementIdentifier = advertisementIdentifier,
          inPackageLightChecks = inPackageLightChecks,
          resetLightCheckCount = resetLightCheckCount,
          firstRunSleepCycleCount = firstRunSleepCycleCount,
          firstRunSleepTime = firstRunSleepTime,
          inPackageDarkThreshold = inPackageDarkThreshold,
          rhCycleCount = rhCycleCount,
          temperatureSamplesCount = temperatureSamplesCount,
          optoReadingsCount = optoReadingsCount,
          sensorType = sensorType,
          sensorUUID = sensorUUID
        )
      }
    }
  }

  fun parseSensorSampleCounts(data: ByteArray): SensorSampleCounts? {
    // The six fields take 19 bytes (4+4+4+1+2+4), so shorter payloads are rejected and extra bytes
    // are ignored.
    if (data.size <= 18) {
      return null
    }
    return ByteArrayInputStream(data).use { byteArrayInputStream ->
      DataInputStream(byteArrayInputStream).use { dataInputStream ->
        val temperatureSamplesCount = readUnsignedInt(dataInputStream)
        val rhSamplesCount = readUnsignedInt(dataInputStream)
        val optoReadingsCount = readUnsignedInt(dataInputStream)
        val lightResetsCount = dataInputStream.readUnsignedByte()
        val watchdogResetsCount = dataInputStream.readUnsignedShort()
        val outOfPackageCount = readUnsignedInt(dataInputStream)
        SensorSampleCounts(
          temperatureSamplesCount = temperatureSamplesCount,
          outOfPackageCount = outOfPackageCount,
          optoReadingsCount = optoReadingsCount,
          rhSamplesCount = rhSamplesCount,
          lightResetsCount = lightResetsCount,
          watchdogResetsCount = watchdogResetsCount
        )
      }
    }
  }

  /**
   * Reads a 2-byte unsigned count of seconds, 0 to 65535.
   */
  private fun readTimeInterval(dataInputStream: DataInputStream): TimeInterval {
    return TimeInterval.seconds(dataInputStream.readUnsignedShort())
  }

  /**
   * Writes the low 32 bits big-endian, the reverse of readUnsignedInt; 65538 gives 00 01 00 02,
   * and any higher bits are dropped.
   */
  fun toUInt32Data(number: Long): ByteArray {
    val data = ByteArray(4)
    data[0] = (number shr 24).toByte()
    data[1] = (number shr 16).toByte()
    data[2] = (number shr 8).toByte()
    data[3] = number.toByte()
    return data
  }

  /**
   * Combines two unsigned shorts, high first, into a Long so values above Int.MAX_VALUE stay
   * positive; 0x0001 then 0x0002 gives 65538.
   */
  private fun readUnsignedInt(dataInputStream: DataInputStream): Long {
    return (dataInputStream.readUnsignedShort().toLong() shl 16) + dataInputStream.readUnsignedShort()
  }
}
