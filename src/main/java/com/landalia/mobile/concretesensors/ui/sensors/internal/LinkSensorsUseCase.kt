/*
 * Reconciles a sensor's stored links with a requested set of partner sensors, keeping each pair
 * linked in both directions. The invoke operator reads the links touching the sensor once. It
 * soft-deletes those whose partner was not requested, adds any missing forward and reverse links
 * for each requested partner, then triggers a sync. Every changed link is marked dirty so the sync
 * can pick it up.
 */
package com.landalia.mobile.concretesensors.ui.sensors.internal

import com.landalia.mobile.concretesensors.localstorage.database.AppDatabase
import com.landalia.mobile.concretesensors.localstorage.database.markSensorLinkDirty
import com.landalia.mobile.concretesensors.localstorage.database.update
import com.landalia.mobile.concretesensors.model.SensorLink
import com.landalia.mobile.concretesensors.sync.SyncEngine

import javax.inject.Inject

class LinkSensorsUseCase @Inject constructor(
    private val database: AppDatabase,
    private val syncEngine: SyncEngine,
) {
    suspend operator fun invoke(sensorUUID: String, sensorUUIDsToLink: List<String>) {
        // This one snapshot feeds both steps, so links inserted below are never rechecked against
        // it. It holds the links in both directions, from and to the sensor.
        val existingLinks = database.sensorLinks().findAll().filter { sensorUUID in listOf(it.sensorUUID, it.linkedSensorUUID) }

        deleteInvalidLinks(sensorUUID, existingLinks, sensorUUIDsToLink)
        insertNewLinks(sensorUUID, existingLinks, sensorUUIDsToLink)
        // Sync runs once, only after all deletes and inserts are written.
        syncEngine.triggerSync()
    }

    private suspend fun deleteInvalidLinks(
        sensorUUID: String,
        existingLinks: List<SensorLink>,
        sensorUUIDsToLink: List<String>
    ) {
        existingLinks.forEach {
            deleteIfNotPresent(it, sensorUUID, sensorUUIDsToLink)
        }
    }

    private suspend fun deleteIfNotPresent(sensorLink: SensorLink, sensorUUID: String, sensorUUIDsToLink: List<String>) {
        // A link survives only if each end that is the sensor has its other end in the requested
        // list; for sensor A and list [B], links A to B and B to A stay while A to C and C to A
        // are deleted.
        val shouldKeepLink =
            (sensorLink.linkedSensorUUID != sensorUUID || sensorUUIDsToLink.contains(sensorLink.sensorUUID))
                && (sensorLink.sensorUUID != sensorUUID || sensorUUIDsToLink.contains(sensorLink.linkedSensorUUID))

        if (shouldKeepLink) {
            return
        }

        // The link is flagged deleted instead of being removed, then marked dirty so the deletion
        // goes out with the next sync.
        database.sensorLinks().update(sensorLink.uuid) { it.copy(deleted = true) }
        database.markSensorLinkDirty(sensorLink.uuid)
    }

    private suspend fun insertNewLinks(
        sensorUUID: String,
        existingLinks: List<SensorLink>,
        sensorUUIDsToLink: List<String>
    ) {
        sensorUUIDsToLink.forEach {
            insertUnlessAlreadyExists(
                existingLinks,
                sensorUUID,
                it
            )
        }
    }

    private suspend fun insertUnlessAlreadyExists(
        existingLinks: List<SensorLink>,
        sensorUUID: String,
        linkedSensorUUID: String
    ) {
        // Each requested partner needs both directions: sensor to partner here, partner back to
        // sensor below, each inserted only when the snapshot lacks it.
        if (existingLinks.none { it.sensorUUID == sensorUUID && it.linkedSensorUUID == linkedSensorUUID }) {
            insertSensorLink(SensorLink(linkedSensorUUID = linkedSensorUUID, sensorUUID = sensorUUID))
        }

        if (existingLinks.any { it.sensorUUID == linkedSensorUUID && it.linkedSensorUUID == sensorUUID }) {
            return
        }

        insertSensorLink(SensorLink(linkedSensorUUID = sensorUUID, sensorUUID = linkedSensorUUID))
    }

    private suspend fun insertSensorLink(sensorLink: SensorLink) {
        database.sensorLinks().insert(sensorLink)
        database.markSensorLinkDirty(sensorLink.uuid)
    }
}
