package com.landalia.mobile.concretesensors.networking

/** Endpoints for collaborating with a shared project. */
interface CollaborationEndpoints {
    /** Creates a collaboration for the given invitation. */
    suspend fun create(invitationUUID: String): String?
    /**
     * Takes the remote project id, not the invitation UUID that create receives.
     */
    suspend fun destroy(remoteProjectId: String)
}
