package com.landalia.mobile.concretesensors.sync

import com.landalia.mobile.concretesensors.localstorage.database.AppDatabase
import com.landalia.mobile.concretesensors.model.Project
import com.landalia.mobile.concretesensors.networking.Backend
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException

/**
 * Helper that downloads all projects locally missing from the backend.
 * The existence of locally partially-downloaded projects is also tested.
 */
class DownloadMissingProjectsUseCase(
    private val backend: Backend, private val database: AppDatabase
) {
    suspend operator fun invoke() {
        try {
            // Partial projects still have local records, so the missing-ID check below excludes
            // them. They are re-synced only here, and before any new downloads.
            val partialProjectIds = findPartiallyDownloadedProjectIds()
            for (id in partialProjectIds) {
                Timber.i("Re-downloading partially downloaded project with ID $id")
                syncProject(id)
            }

            // Computed after the partial syncs, so the local ID set reflects any records those
            // syncs wrote.
            val missingProjectsIds = findMissingProjectIds()
            for (id in missingProjectsIds) {
                Timber.i("Downloading missing project with ID $id")
                syncProject(id)
            }
        } catch (e: HttpException) {
            Timber.w("Error downloading missing projects: $e")
        } catch (e: IOException) {
            Timber.w("Error downloading missing projects: $e")
        }
    }

    /**
     * Tries to find the local project IDs which are only partially downloaded and should
     * therefore be updated.
     */
    private suspend fun findPartiallyDownloadedProjectIds(): List<String> {
        val localProjects = findLocalProjects()
        // Local projects without a remote ID cannot be fetched, so they are skipped.
        return localProjects.filter { !it.downloaded }.mapNotNull { it.remoteObjectId }
    }

    /**
     * Tries to find the project IDs which are contained in the backend and remotely, but
     * are missing locally and should be downloaded.
     */
    private suspend fun findMissingProjectIds(): List<String> {
        val availableProjects = findRemoteProjects()
        val availableIds = availableProjects.mapNotNull { it.remoteObjectId }

        val localProjects = findLocalProjects()
        val localIds = localProjects.mapNotNull { it.remoteObjectId }.toSet()

        // Keeps the remote order. For example, remote [a, b, c] and local {b} give [a, c].
        return availableIds - localIds
    }

    /** Returns the projects which are available remotely that are not deleted. */
    private suspend fun findRemoteProjects(): List<Project> {
        return backend.projects().find(null).first.filter { !it.deleted }
    }

    /** Returns the projects which are available locally. */
    private suspend fun findLocalProjects(): List<Project> {
        return database.projects().findAll().toList()
    }

    private val syncProject = SyncProjectUseCase(backend, database)
}
