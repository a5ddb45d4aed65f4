/*
 * Builds a live summary of one pour for its overview screen from the local database. The pour UUID
 * comes from the saved state under "pour_uuid". Each emitted pour row starts a combination of the
 * visible sensor-link count, the pour's mix design (if any) and its project into one PourOverview.
 * The result is exposed as a StateFlow that runs only while the view is subscribed.
 */
package com.landalia.mobile.concretesensors.ui.pours.overview

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landalia.mobile.concretesensors.localstorage.database.AppDatabase
import com.landalia.mobile.concretesensors.model.MixDesign
import com.landalia.mobile.concretesensors.model.Pour
import com.landalia.mobile.concretesensors.ui.util.getNotNull
import com.landalia.mobile.concretesensors.ui.util.whileViewSubscribed
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

@HiltViewModel
class PourOverviewViewModel @Inject constructor(
    private val database: AppDatabase,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Starts as null and stays null until the combine emits, so observers must treat null as still
     * loading.
     */
    private val state = streamPourOverview().stateIn(
        scope = viewModelScope,
        started = whileViewSubscribed,
        initialValue = null
    )

    fun getState(): StateFlow<PourOverview?> {
        return state
    }

    private fun streamPourOverview(): Flow<PourOverview?> {
        val pourUuid = savedStateHandle.getNotNull<String>("pour_uuid")

        // While no row matches the UUID, nothing passes the filter, so the state keeps its last
        // value, or null.
        val pourFlow = database.pours().streamByUUID(uuid = pourUuid)
            .filterNotNull()

        // transformLatest cancels the previous combine when the pour row changes, so the project
        // and mix design follow the pour's current ids. combine waits until each of the three
        // flows has emitted once.
        return pourFlow.transformLatest { pour ->
            val linkedSensorCountFlow = database.sensorLinks().streamVisibleCountForPour(pourUuid)

            val mixDesignFlow = streamMixDesign(pour)

            val projectFlow = database.projects().streamByUUID(uuid = pour.projectUUID)
                .filterNotNull()

            emitAll(
                combine(
                    flow = linkedSensorCountFlow,
                    flow2 = mixDesignFlow,
                    flow3 = projectFlow
                ) { linkedSensorCount, mixDesign, project ->
                    PourOverview(
                        address = project.address,
                        hasSensorLinks = linkedSensorCount > 0,
                        mixDesignId = mixDesign?.remoteObjectId,
                        mixDesignName = mixDesign?.name,
                        name = pour.name,
                        pourDate = pour.pourDate
                    )
                }
            )
        }
    }

    private fun streamMixDesign(pour: Pour): Flow<MixDesign?> {
        // A pour without a mix design id gets flowOf(null), which lets the combine emit with null
        // mix design fields.
        return pour.mixDesignRemoteObjectId?.let { mixDesignRemoteObjectId ->
            database.mixDesigns().streamByRemoteObjectId(mixDesignRemoteObjectId)
        } ?: flowOf(null)
    }
}
