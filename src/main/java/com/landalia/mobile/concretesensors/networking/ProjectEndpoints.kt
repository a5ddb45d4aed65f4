/*
 * Finds, gets, creates and updates projects. get and update address a project by its remote id
 * string.
 */
package com.landalia.mobile.concretesensors.networking

import com.landalia.mobile.concretesensors.model.Project
import java.util.Date

interface ProjectEndpoints {
    /**
     * Unlike the other finders, this one pairs its project list with a nullable Date.
     */
    suspend fun find(updatedSince: Date?): Pair<List<Project>, Date?>
    suspend fun get(remoteObjectId: String): Project
    suspend fun create(project: Project): Project
    suspend fun update(remoteObjectId: String, project: Project): Project
}
