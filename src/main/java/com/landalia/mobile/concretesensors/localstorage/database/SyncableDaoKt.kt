/*
 * Applies remote records to local storage through SyncableDao, choosing delete, update or insert
 * by the record's deleted flag and whether its uuid exists locally.
 */
package com.landalia.mobile.concretesensors.localstorage.database

import android.database.sqlite.SQLiteConstraintException

import com.landalia.mobile.concretesensors.model.shared.Syncable

import timber.log.Timber

suspend fun <T: Syncable> SyncableDao<T>.syncToLocal(model: T) {
    val existingModel = findByUUID(model.uuid)
    val modelExists = existingModel != null
    val modelName = model.javaClass.simpleName

    if (model.deleted) {
        if (modelExists) {
            Timber.i("Deleting local $modelName from remote: ${model.uuid}")
            delete(model.uuid)
        } else {
            // A record already deleted remotely with no local row is skipped, so it is never
            // created.
            Timber.i("Not creating new $modelName deleted from remote: ${model.uuid}")
        }
    } else if (modelExists) {
        Timber.i("Updating local $modelName from remote: ${model.uuid}")
        update(model)
    } else {
        Timber.i("Creating local $modelName from remote: ${model.uuid}")
        try {
            insert(model)
        } catch (e: SQLiteConstraintException) {
            Timber.w("Ignoring SQLite constraint exception $model: $e")
        }
    }
}

suspend fun <T : Any> SyncableDao<T>.update(uuid: String, block: suspend (T) -> T) {
    // An unknown uuid returns without calling block or writing anything.
    val item = findByUUID(uuid) ?: return
    val updatedItem = block(item)
    update(updatedItem)
}
