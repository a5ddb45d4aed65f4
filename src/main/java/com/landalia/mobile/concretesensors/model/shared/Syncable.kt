/*
 * Lists the properties a syncable record exposes: a uuid, deleted and dirty flags, and a nullable
 * remote object id.
 */
package com.landalia.mobile.concretesensors.model.shared

interface Syncable {
    val uuid: String
    val deleted: Boolean
    val dirty: Boolean
    val remoteObjectId: String?
}
