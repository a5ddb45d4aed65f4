/*
 * Backs a form that creates or edits a sensor. It reads starting values from the local database,
 * reacts when the user picks a pour or drawing, and writes the sensor back. Results reach the
 * screen only as Effect objects sent through a buffered channel. The starting values are sent once
 * per saved state: the "initialized" flag in SavedStateHandle is set after the first InitialValues
 * effect, so a ViewModel restored from saved state skips it. Each sensor save and drawing insert
 * marks the row dirty before calling triggerSync.
 */
package com.landalia.mobile.concretesensors.ui.sensors.form

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landalia.mobile.concretesensors.localstorage.database.AppDatabase
import com.landalia.mobile.concretesensors.localstorage.database.markDrawingDirty
import com.landalia.mobile.concretesensors.localstorage.database.markSensorDirty
import com.landalia.mobile.concretesensors.localstorage.database.newDrawing
import com.landalia.mobile.concretesensors.localstorage.database.update
import com.landalia.mobile.concretesensors.model.Sensor
import com.landalia.mobile.concretesensors.sync.SyncEngine
import com.landalia.mobile.concretesensors.ui.sensors.internal.LinkSensorsUseCase
import com.landalia.mobile.concretesensors.ui.sensors.internal.SensorBarcode
import com.landalia.mobile.concretesensors.ui.shared.Rect
import com.landalia.mobile.concretesensors.ui.shared.Size
import com.landalia.mobile.concretesensors.ui.util.getNotNull
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SensorFormViewModel @Inject constructor(
    private val database: AppDatabase,
    private val linkSensors: LinkSensorsUseCase,
    savedStateHandle: SavedStateHandle,
    private val syncEngine: SyncEngine,
) : ViewModel() {

    /**
     * One-shot messages to the view. The view gets data from these, not from observable state.
     */
    sealed class Effect {

        data class DrawingAdded(
            val imageUrl: String,
            val rect: Rect,
            val uuid: String,
        ) : Effect()

        /**
         * Sent only after the database writes for a save have finished, carrying the UUID of the
         * saved sensor.
         */
        data class Finished(val sensorUUID: String) : Effect()

        /**
         * For a new sensor, most of these are null or empty. For an existing sensor whose row is
         * missing, they fall back the same way.
         */
        data class InitialValues(
            val canLink: Boolean,
            val drawingImageUrl: String?,
            val drawingRect: Rect?,
            val drawingUUID: String?,
            val drawingsAvailable: Boolean,
            val installationImageUrl: String?,
            val linkedSensorNames: String?,
            val linkedSensorUUIDs: List<String>,
            val name: String,
            val pourName: String,
            val pourTime: Date?,
            val pourUUID: String?,
            val projectUUID: String?,
            val sensorUUID: String?,
            val timeZone: TimeZone,
        ) : Effect()

        /**
         * Sent after a pour change, so the view can update its link and drawing options for that
         * pour.
         */
        data class PourAdded(val canLink: Boolean, val drawingsAvailable: Boolean) : Effect()

    }

    /**
     * The buffer keeps effects sent while no collector is active. receiveAsFlow hands each effect
     * to only one collector.
     */
    private val _effects = Channel<Effect>(Channel.BUFFERED)
    val effects: Flow<Effect> = _effects.receiveAsFlow()

    /**
     * Chooses the branch in initialize, pourSelected and save. It holds either an existing
     * sensor's UUID or a barcode and optional pour for a new sensor.
     */
    private val formType: SensorFormFragment.FormType = savedStateHandle.getNotNull("formType")

    init {
        // A missing key counts as not initialized.
        val initialized = savedStateHandle.get<Boolean>("initialized") ?: false
        if (!initialized) {
            viewModelScope.launch {
                _effects.send(initialize())
                // The flag is set only after the send. If the coroutine is cancelled first, the
                // flag stays false and the next creation sends InitialValues again.
                savedStateHandle["initialized"] = true
            }
        }
    }

    /**
     * Stores a photographed drawing for the pour and queues it for sync. It then reuses
     * drawingSelected, so the view gets the same DrawingAdded effect as for a picked drawing.
     */
    fun drawingPhotoAdded(filename: String, size: Size, pourUUID: String, uuid: String) {
        viewModelScope.launch {
            val drawing = database.drawings().newDrawing(pourUUID, filename, size, uuid)
            database.drawings().insert(drawing)
            database.markDrawingDirty(drawing.uuid)
            syncEngine.triggerSync()
            drawingSelected(drawing.uuid)
        }
    }

    fun drawingSelected(drawingUUID: String) {
        viewModelScope.launch {
            // If no drawing has this UUID, no effect is sent.
            val drawing = database.drawings().findByUUID(drawingUUID) ?: return@launch
            // Arguments are x, y, height, width, matching the order used in initialize. The
            // default rect is centred and spans the whole drawing. For example, an 800x600 drawing
            // gives Rect(400.0, 300.0, 600.0, 800.0).
            val rect = Rect(drawing.width / 2.0, drawing.height / 2.0, drawing.height.toDouble(), drawing.width.toDouble())
            _effects.send(Effect.DrawingAdded(drawing.imageUrl, rect, drawingUUID))
        }
    }

    fun pourSelected(pourUUID: String) {
        viewModelScope.launch {
            val visibleSensors = database.sensors().findAllVisibleByPourUUID(pourUUID)
            // Only an existing sensor has a UUID, so a new sensor can never link.
            val sensorUUID = when (formType) {
                is SensorFormFragment.FormType.ExistingSensor -> formType.sensorUUID
                else -> null
            }
            // Linking needs at least one other visible sensor in the pour
            val canLink = sensorUUID != null && visibleSensors.any { it.uuid != sensorUUID }
            val drawingsAvailable = findDrawingsAvailable(pourUUID)
            _effects.send(Effect.PourAdded(canLink, drawingsAvailable))
        }
    }

    /**
     * Persists the form values. It sends Finished only if the write path runs to the end.
     */
    fun save(
        drawingRect: Rect?,
        drawingUUID: String?,
        installationImageUrl: String?,
        linkedSensorUUIDs: List<String>,
        name: String,
        pourTime: Date?,
        pourUUID: String
    ) {
        when (formType) {
            is SensorFormFragment.FormType.ExistingSensor -> {
                val sensorUUID = formType.sensorUUID
                viewModelScope.launch {
                    // copy keeps every field not listed here. A null drawingRect stores zero for
                    // all four drawing fields.
                    database.sensors().update(sensorUUID) {
                        it.copy(
                            datePouredOverride = pourTime,
                            drawingUUID = drawingUUID,
                            drawingHeight = drawingRect?.height ?: 0.0,
                            drawingWidth = drawingRect?.width ?: 0.0,
                            drawingX = drawingRect?.x ?: 0.0,
                            drawingY = drawingRect?.y ?: 0.0,
                            installationImageUrl = installationImageUrl,
                            name = name,
                            pourUUID = pourUUID,
                        )
                    }
                    database.markSensorDirty(sensorUUID)
                    syncEngine.triggerSync()
                    // Runs after the sensor row is updated and sync is triggered. Finished is sent
                    // only once linking returns.
                    linkSensors(sensorUUID, linkedSensorUUIDs)
                    _effects.send(Effect.Finished(sensorUUID))
                }
            }
            is SensorFormFragment.FormType.NewSensor -> {
                // An unparseable barcode returns without saving and without a Finished effect.
                val sensorBarcode = SensorBarcode.fromBarcode(formType.barcode) ?: return
                val cs200 = when (sensorBarcode) {
                    is SensorBarcode.Bluetooth -> sensorBarcode.cs200
                    is SensorBarcode.LoRa -> sensorBarcode.cs200
                }
                val sensor = Sensor(
                    cs200 = cs200,
                    drawingUUID = drawingUUID,
                    drawingHeight = drawingRect?.height ?: 0.0,
                    drawingWidth = drawingRect?.width ?: 0.0,
                    drawingX = drawingRect?.x ?: 0.0,
                    drawingY = drawingRect?.y ?: 0.0,
                    installationImageUrl = installationImageUrl,
                    name = name,
                    pourUUID = pourUUID,
                    loraEUI = sensorBarcode.let { it as? SensorBarcode.LoRa }?.eui,
                    macAddress = sensorBarcode.let { it as? SensorBarcode.Bluetooth }?.macAddress,
                )
                // sensor.uuid comes from the object built above, so the dirty mark and the
                // Finished effect refer to the row just inserted.
                viewModelScope.launch {
                    database.sensors().insert(sensor)
                    database.markSensorDirty(sensor.uuid)
                    syncEngine.triggerSync()
                    _effects.send(Effect.Finished(sensor.uuid))
                }
            }
        }
    }

    /**
     * Builds the starting state for the form from the stored sensor, or from the barcode for a new
     * one. It suspends on several database reads.
     */
    private suspend fun initialize(): Effect.InitialValues {
        return when (formType) {
            is SensorFormFragment.FormType.ExistingSensor -> {
                // Can be null if the row no longer exists. Every later value then falls back to
                // null or empty, and canLink becomes false.
                val sensor = database.sensors().findByUUID(formType.sensorUUID)
                val drawingsAvailable = findDrawingsAvailable(sensor?.pourUUID)
                val visibleSensors = sensor?.let { database.sensors().findAllVisibleByPourUUID(it.pourUUID) } ?: listOf()
                val canLink = sensor != null && visibleSensors.any { it.uuid != sensor.uuid }
                val drawing = sensor?.drawingUUID?.let { database.drawings().findByUUID(it) }
                // Sorting once by name keeps linkedSensorNames and linkedSensorUUIDs in the same
                // order. For example, sensors named B and A give "A, B" and the UUIDs of A then B.
                val linkedSensors = sensor
                    ?.uuid
                    ?.let { database.sensors().findAllVisibleLinkedToSensorUUID(it) }
                    ?.sortedBy { it.name }
                    .orEmpty()
                val pour = sensor?.pourUUID?.let { database.pours().findByUUID(it) }
                // Suspends until the preferences stream emits a non-null value.
                val preferences = database.preferences().streamPreferences().filterNotNull().first()
                Effect.InitialValues(
                    canLink = canLink,
                    drawingImageUrl = drawing?.imageUrl,
                    drawingRect = drawing?.let { sensor?.let { Rect(sensor.drawingX, sensor.drawingY, sensor.drawingHeight, sensor.drawingWidth) } },
                    drawingUUID = drawing?.uuid,
                    drawingsAvailable = drawingsAvailable,
                    installationImageUrl = sensor?.installationImageUrl,
                    linkedSensorNames = linkedSensors.joinToString { it.name },
                    linkedSensorUUIDs = linkedSensors.map { it.uuid },
                    name = sensor?.name.orEmpty(),
                    pourName = pour?.name.orEmpty(),
                    pourTime = sensor?.datePoured,
                    pourUUID = sensor?.pourUUID,
                    projectUUID = pour?.projectUUID,
                    sensorUUID = sensor?.uuid,
                    timeZone = preferences.timeZone
                )
            }
            is SensorFormFragment.FormType.NewSensor -> {
                val drawingsAvailable = findDrawingsAvailable(formType.pourUUID)
                val pour = formType.pourUUID?.let { database.pours().findByUUID(it) }
                val preferences = database.preferences().streamPreferences().filterNotNull().first()
                // The barcode identifier becomes the default name. If parsing fails, the name is
                // empty.
                val sensorBarcode = SensorBarcode.fromBarcode(formType.barcode)
                Effect.InitialValues(
                    canLink = false,
                    drawingImageUrl = null,
                    drawingRect = null,
                    drawingUUID = null,
                    drawingsAvailable = drawingsAvailable,
                    installationImageUrl = null,
                    linkedSensorNames = null,
                    linkedSensorUUIDs = emptyList(),
                    name = sensorBarcode?.identifier.orEmpty(),
                    pourName = pour?.name.orEmpty(),
                    pourTime = null,
                    pourUUID = formType.pourUUID,
                    projectUUID = pour?.projectUUID,
                    sensorUUID = null,
                    timeZone = preferences.timeZone
                )
            }
        }
    }

    /**
     * True only if the pour currently has at least one visible drawing. It takes the first
     * emission of the stream, and a null pour or a stream that ends without emitting gives false.
     */
    private suspend fun findDrawingsAvailable(pourUUID: String?): Boolean {
        pourUUID ?: return false
        val drawings = database.drawings().streamAllVisibleByPourUUID(pourUUID).firstOrNull().orEmpty()
        return drawings.isNotEmpty()
    }

}
