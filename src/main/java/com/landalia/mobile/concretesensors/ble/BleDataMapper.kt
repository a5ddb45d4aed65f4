package com.landalia.mobile.concretesensors.ble

import com.landalia.mobile.concretesensors.model.SensorGlobalConfig
import com.landalia.mobile.concretesensors.model.shared.TimeInterval
import java.io.ByteArrayInputStream
import java.io.DataInputStream

object BleDataMapper {
  /**
   * Lengths 1 and 2 are read big-endian and unsigned (0..255, 0..65535); any other length gives
   * null.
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
    // The shortest accepted layout is 31 bytes, exactly the fields through errorCounter.
    if (data.size <= 30) {
      return null
    }
    return ByteArrayInputStream(data).use { byteArrayInputStream ->
      DataInputStream(byteArrayInputStream).use { dataInputStream ->
        val baseCaliMode = dataInputStream.readUnsignedShort() / 1000.0
        val baseThresholdMode = dataInputStream.readUnsignedShort() / 1000.0
        val measurementProcedureCount = dataInputStream.readUnsignedByte()
        val measurementProcedureInterval = readTimeInterval(dataInputStream)

        val baseVsumLengthLSelect = dataInputStream.readUnsignedByte()
        val baseVsumDelay = readTimeInterval(dataInputStream)
        val baseRangeOfSpeedLSelect = readTimeInterval(dataInputStream)
        val specialOneStabilizationValueDriver = dataInputStream.readUnsignedByte()
        val baseDrivingTimeClearHot1 = readTimeInterval(dataInputStream)
        val measurementMeanCount = dataInputStream.readUnsignedByte()
        val basePositionStabilizationEnabled = dataInputStream.readBoolean()
        // From 36 bytes on, an extra byte sits here, so every later field shifts by one.
        val baseCaliVoltageLow = if (data.size >= 36) {
          dataInputStream.readUnsignedByte()
        } else {
          null
        }
        val baseVsumChange = readTimeInterval(dataInputStream)
        val basePostPoweronDelay = dataInputStream.readUnsignedByte()
        val measurementCalibrationStartWaitTime = dataInputStream.readUnsignedShort()
        val baseCaliVoltageHigh = dataInputStream.readUnsignedShort()
        val measurementMeanModus = dataInputStream.readUnsignedByte()
        val measurementOperatingModus = dataInputStream.readUnsignedByte()
        val baseOutputPowerIntro = dataInputStream.readUnsignedByte()
        val errorCounter = readUnsignedInt(dataInputStream)
        // 35 bytes is the 31-byte base plus this 4-byte counter.
        val lightResetsCount = if (data.size >= 35) {
          readUnsignedInt(dataInputStream)
        } else {
          null
        }
        // 37 bytes means all optional fields are present, with this type byte last.
        val sensorType = if (data.size >= 37) {
          SensorGlobalConfig.SensorType.fromRawValue(dataInputStream.readUnsignedByte())
        } else {
          null
        }
        // Streams are closed by use; a payload shorter than the fields read throws EOFException
        // instead of returning null.
        SensorGlobalConfig(
          txPower = baseOutputPowerIntro,
          advertisingRate = baseCaliMode,
          resetOnLightDetection = basePositionStabilizationEnabled,
          fastAdvertisingRate = baseThresholdMode,
          inPackageOptoFrequency = baseVsumChange,
          temperatureSensorCheckTime = baseVsumDelay,
          optoCheckFrequency = baseDrivingTimeClearHot1,
          rhSensorCheckTime = baseRangeOfSpeedLSelect,
          sensorGeneration = baseCaliVoltageLow,
          resetDarkThreshold = baseCaliVoltageHigh,
          temperatureSensorCycleCount = baseVsumLengthLSelect,
          waitingForPourDarkChecks = basePostPoweronDelay,
          advertisementIdentifier = measurementOperatingModus,
          inPackageLightChecks = measurementMeanCount,
          resetLightCheckCount = measurementMeanModus,
          firstRunSleepCycleCount = measurementProcedureCount,
          firstRunSleepTime = measurementProcedureInterval,
          inPackageDarkThreshold = measurementCalibrationStartWaitTime,
          rhCycleCount = specialOneStabilizationValueDriver,
          temperatureSamplesCount = errorCounter,
          optoReadingsCount = lightResetsCount,
          sensorType = sensorType,
          sensorUUID = sensorUUID
        )
      }
    }
  }

  fun parseSensorSampleCounts(data: ByteArray): SensorSampleCounts? {
    // Fields add up to 19 bytes (4+4+4+1+2+4), so anything shorter is rejected.
    if (data.size <= 18) {
      return null
    }
    return ByteArrayInputStream(data).use { byteArrayInputStream ->
      DataInputStream(byteArrayInputStream).use { dataInputStream ->
        val samplesTotalCount = readUnsignedInt(dataInputStream)
        val newestSampleID = readUnsignedInt(dataInputStream)
        val unprocessedSamplesCount = readUnsignedInt(dataInputStream)
        val unprocessedSamplesPercentage = dataInputStream.readUnsignedByte()
        val sensorRawValue = dataInputStream.readUnsignedShort()
        val acceptingSamplesCount = readUnsignedInt(dataInputStream)
        SensorSampleCounts(
          temperatureSamplesCount = samplesTotalCount,
          outOfPackageCount = acceptingSamplesCount,
          optoReadingsCount = unprocessedSamplesCount,
          rhSamplesCount = newestSampleID,
          lightResetsCount = unprocessedSamplesPercentage,
          watchdogResetsCount = sensorRawValue
        )
      }
    }
  }

  /**
   * Two-byte unsigned seconds, so at most 65535 s.
   */
  private fun readTimeInterval(dataInputStream: DataInputStream): TimeInterval {
    return TimeInterval.seconds(dataInputStream.readUnsignedShort())
  }

  /**
   * Big-endian, low 32 bits only; 0x01020304 gives [1, 2, 3, 4], and higher bits are dropped.
   */
  fun toUInt32Data(number: Long): ByteArray {
    val data = ByteArray(4)
    data[0] = (number shr 24).toByte()
    data[1] = (number shr 16).toByte()
    data[2] = (number shr 8).toByte()
    data[3] = number.toByte()
    return data
  }

  private fun readUnsignedInt(dataInputStream: DataInputStream): Long {
    // Long holds the full 0..4294967295 range. The high word is read first because the left
    // operand is evaluated first.
    return (dataInputStream.readUnsignedShort().toLong() shl 16) + dataInputStream.readUnsignedShort()
  }
}
