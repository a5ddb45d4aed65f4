/*
 * Declares a synchronous reachability check that matches the signature of Backend.isReachable.
 */
package com.landalia.mobile.concretesensors.networking

interface ReachabilityGateway {
    fun isReachable(): Boolean
}
