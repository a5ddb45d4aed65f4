/*
 * Contract for ending the current remote session through destroy.
 */
package com.landalia.mobile.concretesensors.networking

interface SessionEndpoints {

    suspend fun destroy()
}
