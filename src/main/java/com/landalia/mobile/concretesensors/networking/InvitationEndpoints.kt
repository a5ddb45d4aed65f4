/*
 * Creates an invitation for a project given by UUID, returning a non-null string.
 */
package com.landalia.mobile.concretesensors.networking

interface InvitationEndpoints {
    suspend fun create(projectUUID: String): String
}
