/*
 * Defines the backend API as one reachability check plus accessors, each returning the endpoint
 * group for one kind of resource. A caller picks a group through its accessor and then calls that
 * group's methods. isReachable is the only member that returns a value directly rather than an
 * endpoint group, and it is not a suspend function.
 */
package com.landalia.mobile.concretesensors.networking

import com.landalia.mobile.concretesensors.model.Alert
import com.landalia.mobile.concretesensors.model.Drawing
import com.landalia.mobile.concretesensors.model.Gateway
import com.landalia.mobile.concretesensors.model.Pour
import com.landalia.mobile.concretesensors.model.Sensor
import com.landalia.mobile.concretesensors.model.SensorGlobalConfig
import com.landalia.mobile.concretesensors.model.SensorLink

/** A transport-agnostic interface to the backend API. */
interface Backend {
    /**
     * Not a suspend function, so it can be called outside a coroutine; ReachabilityGateway
     * declares the same signature.
     */
    fun isReachable(): Boolean
    fun projects(): ProjectEndpoints
    /**
     * These seven accessors share the generic RestfulEndpoints shape and differ only in the model
     * type.
     */
    fun drawings(): RestfulEndpoints<Drawing>
    fun alerts(): RestfulEndpoints<Alert>
    fun gateways(): RestfulEndpoints<Gateway>
    fun sensorGlobalConfigs(): RestfulEndpoints<SensorGlobalConfig>
    fun sensors(): RestfulEndpoints<Sensor>
    fun sensorLinks(): RestfulEndpoints<SensorLink>
    fun pours(): RestfulEndpoints<Pour>
    fun reports(): ReportEndpoints
    fun files(): FileEndpoints
    fun deviceInfo(): DeviceInfoEndpoints
    fun dataCollections(): DataCollectionEndpoints
    fun preferences(): PreferencesEndpoints
    fun sessions(): SessionEndpoints
    fun collaborations(): CollaborationEndpoints
    fun invitations(): InvitationEndpoints
    fun mixDesigns(): MixDesignEndpoints
}
