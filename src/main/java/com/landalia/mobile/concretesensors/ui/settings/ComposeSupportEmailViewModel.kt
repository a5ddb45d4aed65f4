/*
 * When the view model is created, it reads the device identifier and builds a diagnostics zip.
 * Both go out together as one Loaded effect through a buffered channel that is exposed as a flow.
 * The zip holds the raw database bytes, every stored file whose name starts with "log.txt", and a
 * text dump of four key-value settings. Any screen using this class must collect effects to
 * receive the identifier and the attachment file.
 */
package com.landalia.mobile.concretesensors.ui.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landalia.mobile.concretesensors.localstorage.database.AppDatabase
import com.landalia.mobile.concretesensors.localstorage.filesystem.FileSystem
import com.landalia.mobile.concretesensors.localstorage.keyvalue.KeyValueStore
import com.landalia.mobile.concretesensors.localstorage.keyvalue.getDeviceIdentifier
import com.landalia.mobile.concretesensors.localstorage.keyvalue.getLastSyncAt
import com.landalia.mobile.concretesensors.localstorage.keyvalue.getProjectIdsToJoin
import com.landalia.mobile.concretesensors.localstorage.keyvalue.getTermsAndConditionsAccepted
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ComposeSupportEmailViewModel @Inject constructor(
  private val database: AppDatabase,
  private val fileSystem: FileSystem,
  private val keyValueStore: KeyValueStore
) : ViewModel() {

  sealed class Effect {
    data class Loaded(val deviceIdentifier: String, val diagnosticsFile: File) : Effect()
  }

  /**
   * The buffer lets the send in init finish before the UI starts collecting, and keeps the effect
   * until a collector arrives. With receiveAsFlow, each effect is consumed by only one collector.
   */
  private val _effects = Channel<Effect>(Channel.BUFFERED)
  val effects: Flow<Effect> = _effects.receiveAsFlow()

  init {
    // This runs once per view model instance, so the zip is rebuilt only when a new instance is
    // created, not each time the screen is recollected.
    viewModelScope.launch {
      val deviceIdentifier = keyValueStore.getDeviceIdentifier()
      val diagnosticsZipFile = createDiagnosticsFile()
      _effects.send(Effect.Loaded(deviceIdentifier, diagnosticsZipFile))
    }
  }

  // Bundles the database, log files and key-value settings into one zip for the support e-mail.
  private suspend fun createDiagnosticsFile(): File =
    with(fileSystem.fileStorage()) {
      createZipFile(filename = "diagnostics.zip") { zip ->
        database.readBytes().inputStream().use { inputData ->
          zip.addData(folder = "diagnostics", filename = "app.db", inputStream = inputData)
        }
        // The prefix match also picks up any file whose name extends "log.txt" with a suffix, and
        // each match is stored under its own name.
        val logFiles = fileSystem.fileStorage().listFiles { it.startsWith("log.txt") }
        logFiles.forEach { logFile ->
          this@with.readFile(filename = logFile) { logFileData ->
            zip.addData(folder = "diagnostics", filename = logFile, inputStream = logFileData)
          }
        }
        keyValueData().inputStream().use { inputData ->
          zip.addData(folder = "diagnostics", filename = "key-value.txt", inputStream = inputData)
        }
      }
    }

  /**
   * Writes one newline-terminated "name=value" line per setting, in a fixed order.
   * String.toByteArray() encodes the text as UTF-8.
   */
  private fun keyValueData(): ByteArray {
    val deviceIdentifierProp = "deviceIdentifier=${keyValueStore.getDeviceIdentifier()}\n"
    val lastSyncAtProp = "lastSyncAt=${keyValueStore.getLastSyncAt()}\n"
    val projectIdsToJoinProp = "projectIdsToJoin=${keyValueStore.getProjectIdsToJoin()}\n"
    val termsAndConditionsAcceptedProp = "termsAndConditionsAccepted=" +
      "${keyValueStore.getTermsAndConditionsAccepted()}\n"

    return (
      deviceIdentifierProp +
        lastSyncAtProp +
        projectIdsToJoinProp +
        termsAndConditionsAcceptedProp
      ).toByteArray()
  }
}
