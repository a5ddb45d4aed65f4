/*
 * Removes local projects that the backend no longer lists. Each run fetches the remote list,
 * compares project UUIDs with the local database, and deletes the difference one UUID at a time.
 * HTTP and I/O failures are logged and swallowed. Because the full list is computed before any
 * delete, a failed fetch deletes nothing.
 */
package com.landalia.mobile.concretesensors.sync

import com.landalia.mobile.concretesensors.localstorage.database.AppDatabase
import com.landalia.mobile.concretesensors.model.Project
import com.landalia.mobile.concretesensors.networking.Backend
import java.io.IOException
import retrofit2.HttpException
import timber.log.Timber

class DeleteRemovedProjectsUseCase(
    private val backend: Backend,
    private val database: AppDatabase
) {
    // Deletes locally stored projects that were synchronized with the backend but no longer
    // exist there. Uses the project list returned by find(null) and ignores the server date.
    suspend operator fun invoke() {
        try {
            findRemovedProjectUUIDs().forEach { uuid ->
                Timber.i("Deleting removed project with UUID $uuid")
                database.projects().delete(uuid)
            }
        } catch (e: HttpException) {
            Timber.w("Error deleting removed projects: $e")
        } catch (e: IOException) {
            Timber.w("Error deleting removed projects: $e")
        }
    }

    private suspend fun findRemovedProjectUUIDs(): List<String> {
        val remoteProjectUUIDs: Set<String> = findRemoteProjects().map { it.uuid }.toSet()
        // Projects without a remoteObjectId are left out, so projects that exist only locally are
        // never deleted.
        val localProjectUUIDs: List<String> =
            findLocalProjects().filter { it.remoteObjectId != null }
                .map { it.uuid }
        // For example, local synced UUIDs [a, b, c] against remote {a, c} give [b] to delete.
        return localProjectUUIDs.minus(remoteProjectUUIDs)
    }

    private suspend fun findRemoteProjects(): List<Project> {
        val remoteProjects = backend.projects().find(null).first
        // Projects the server marks as deleted are dropped here, so their local copies count as
        // removed.
        return remoteProjects.filterNot { it.deleted }
    }

    private suspend fun findLocalProjects(): List<Project> {
        return database.projects().findAll().toList()
    }
}
