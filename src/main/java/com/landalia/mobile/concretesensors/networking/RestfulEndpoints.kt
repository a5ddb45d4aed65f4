/*
 * Generic create, project-scoped find with an optional change cutoff, and update calls for one
 * remote model type.
 */
package com.landalia.mobile.concretesensors.networking

import java.util.Date

interface RestfulEndpoints<Model> {

    suspend fun create(model: Model): Model

    suspend fun find(remoteProjectId: String, updatedSince: Date?): List<Model>

    suspend fun update(remoteObjectId: String, model: Model): Model
}
