package com.landalia.mobile.concretesensors.localstorage.database

import com.landalia.mobile.concretesensors.model.Alert
import com.landalia.mobile.concretesensors.model.Drawing
import com.landalia.mobile.concretesensors.model.Gateway
import com.landalia.mobile.concretesensors.model.Pour
import com.landalia.mobile.concretesensors.model.Preferences
import com.landalia.mobile.concretesensors.model.Project
import com.landalia.mobile.concretesensors.model.Sensor
import com.landalia.mobile.concretesensors.model.SensorGlobalConfig
import com.landalia.mobile.concretesensors.model.SensorLink
import java.util.Date

/**
 * Dirtying an alert cascades through its sensor to that sensor's pour and the pour's project; an
 * alert with no sensor marks only itself.
 */
suspend fun AppDatabase.markAlertDirty(alertUUID: String) {
    alerts().update(alertUUID) {
        // Mark related sensor dirty
        if (it.sensorUUID != null) {
            this.markSensorDirty(it.sensorUUID)
        }

        // Mark dirty
        it.copy(dirty = true)
    }
}

suspend fun AppDatabase.markDrawingDirty(drawingUUID: String) {
    this.drawings().update(drawingUUID) {
        // Mark parent pour dirty
        this.markPourDirty(it.pourUUID)

        // Mark drawing
        it.copy(dirty = true, lastUpdatedAt = Date())
    }
}

suspend fun AppDatabase.markGatewayDirty(gatewayUUID: String) {
    this.gateways().update(gatewayUUID) {
        // Mark parent project dirty
        this.markProjectDirty(it.projectUUID)

        // Mark gateway
        it.copy(dirty = true)
    }
}

suspend fun AppDatabase.markPourDirty(pourUUID: String) {
    this.pours().update(pourUUID) {
        // Mark parent project data dirty
        this.markProjectDirty(it.projectUUID)

        // Mark pour
        it.copy(
            dirty = true,
            lastUpdatedAt = Date()
        )
    }
}

suspend fun AppDatabase.markPreferencesDirty(preferencesUUID: String) {
    this.preferences().update(preferencesUUID) {
        // Mark preferences
        it.copy(dirty = true, lastUpdatedAt = Date())
    }
}

suspend fun AppDatabase.markProjectDirty(projectUUID: String) {
    this.projects().update(projectUUID) {
        // Mark project dirty
        it.copy(
            dirty = true,
            lastUpdatedAt = Date()
        )
    }
}

suspend fun AppDatabase.markSensorDirty(sensorUUID: String) {
    this.sensors().update(sensorUUID) {
        // Mark parent pour dirty
        this.markPourDirty(it.pourUUID)

        // Mark sensor
        it.copy(
            dirty = true,
            lastUpdatedAt = Date()
        )
    }
}

suspend fun AppDatabase.markSensorGlobalConfigDirty(sensorGlobalConfigUUID: String) {
    this.sensorGlobalConfigs().update(sensorGlobalConfigUUID) {
        // Mark related sensor dirty
        this.markSensorDirty(it.sensorUUID)

        // Mark global config
        it.copy(dirty = true, lastUpdatedAt = Date())
    }
}

/**
 * Both ends of the link are marked, so each sensor's pour and project are stamped too; when both
 * sensors share a pour, that pour is marked twice.
 */
suspend fun AppDatabase.markSensorLinkDirty(sensorLinkUUID: String) {
    this.sensorLinks().update(sensorLinkUUID) {
        // Mark related sensors dirty
        this.markSensorDirty(it.linkedSensorUUID)
        this.markSensorDirty(it.sensorUUID)

        // Mark sensor link
        it.copy(
            dirty = true,
            lastUpdatedAt = Date()
        )
    }
}

/**
 * Only sensors returned by the visible-by-drawing query are detached; any others keep this
 * drawing's UUID.
 */
suspend fun AppDatabase.deleteDrawing(drawingUUID: String) {
    // Find all sensors placed on the drawing and detach them from it
    for (sensor in this@deleteDrawing.sensors().findAllVisibleByDrawingUUID(drawingUUID)) {
        // Clearing the placement resets the drawing position and size to 0.0, along with
        // the drawing reference.
        this@deleteDrawing.sensors().update(sensor.uuid) {
            // Remove sensor placement on the drawing
            it.copy(
                drawingUUID = null,
                drawingX = 0.0,
                drawingY = 0.0,
                drawingHeight = 0.0,
                drawingWidth = 0.0
            )
        }

        // Marked in a separate step after the placement reset, which also dirties the sensor's
        // pour and project.
        this@deleteDrawing.markSensorDirty(sensor.uuid)
    }

    // Mark drawing as deleted
    this@deleteDrawing.drawings().update(drawingUUID) {
        it.copy(deleted = true)
    }

    // The soft delete is followed by marking, which stamps lastUpdatedAt and dirties the parent pour
    // and project.
    this@deleteDrawing.markDrawingDirty(drawingUUID)
}
