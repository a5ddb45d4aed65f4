/*
 * Implements Backend by handing out a Retrofit-backed endpoint group for each kind of remote
 * resource, while reachability is answered by the injected gateway. Each accessor builds a new
 * endpoint object on every call. Each of the endpoint constructors shown creates its own proxy
 * from the shared Retrofit instance, so every group uses that one instance's configuration. The
 * class holds no state besides its four injected collaborators, and it needs no particular call
 * order.
 */
package com.landalia.mobile.concretesensors.networking.retrofit

import com.landalia.mobile.concretesensors.localstorage.filesystem.FileSystem
import com.landalia.mobile.concretesensors.model.Alert
import com.landalia.mobile.concretesensors.model.Drawing
import com.landalia.mobile.concretesensors.model.Gateway
import com.landalia.mobile.concretesensors.model.Pour
import com.landalia.mobile.concretesensors.model.Sensor
import com.landalia.mobile.concretesensors.model.SensorGlobalConfig
import com.landalia.mobile.concretesensors.model.SensorLink
import com.landalia.mobile.concretesensors.networking.Backend
import com.landalia.mobile.concretesensors.networking.Base64Gateway
import com.landalia.mobile.concretesensors.networking.CollaborationEndpoints
import com.landalia.mobile.concretesensors.networking.DataCollectionEndpoints
import com.landalia.mobile.concretesensors.networking.DeviceInfoEndpoints
import com.landalia.mobile.concretesensors.networking.FileEndpoints
import com.landalia.mobile.concretesensors.networking.InvitationEndpoints
import com.landalia.mobile.concretesensors.networking.MixDesignEndpoints
import com.landalia.mobile.concretesensors.networking.PreferencesEndpoints
import com.landalia.mobile.concretesensors.networking.ProjectEndpoints
import com.landalia.mobile.concretesensors.networking.ReachabilityGateway
import com.landalia.mobile.concretesensors.networking.ReportEndpoints
import com.landalia.mobile.concretesensors.networking.RestfulEndpoints
import com.landalia.mobile.concretesensors.networking.SessionEndpoints
import com.landalia.mobile.concretesensors.networking.retrofit.endpoints.RetrofitAlertEndpoints
import com.landalia.mobile.concretesensors.networking.retrofit.endpoints.RetrofitCollaborationEndpoints
import com.landalia.mobile.concretesensors.networking.retrofit.endpoints.RetrofitDataCollectionEndpoints
import com.landalia.mobile.concretesensors.networking.retrofit.endpoints.RetrofitDeviceInfoEndpoints
import com.landalia.mobile.concretesensors.networking.retrofit.endpoints.RetrofitDrawingEndpoints
import com.landalia.mobile.concretesensors.networking.retrofit.endpoints.RetrofitFileEndpoints
import com.landalia.mobile.concretesensors.networking.retrofit.endpoints.RetrofitGatewayEndpoints
import com.landalia.mobile.concretesensors.networking.retrofit.endpoints.RetrofitInvitationEndpoints
import com.landalia.mobile.concretesensors.networking.retrofit.endpoints.RetrofitMixDesignEndpoints
import com.landalia.mobile.concretesensors.networking.retrofit.endpoints.RetrofitPourEndpoints
import com.landalia.mobile.concretesensors.networking.retrofit.endpoints.RetrofitPreferencesEndpoints
import com.landalia.mobile.concretesensors.networking.retrofit.endpoints.RetrofitProjectEndpoints
import com.landalia.mobile.concretesensors.networking.retrofit.endpoints.RetrofitReportEndpoints
import com.landalia.mobile.concretesensors.networking.retrofit.endpoints.RetrofitSensorEndpoints
import com.landalia.mobile.concretesensors.networking.retrofit.endpoints.RetrofitSensorGlobalConfigEndpoints
import com.landalia.mobile.concretesensors.networking.retrofit.endpoints.RetrofitSensorLinkEndpoints
import com.landalia.mobile.concretesensors.networking.retrofit.endpoints.RetrofitSessionEndpoints

import javax.inject.Inject

import retrofit2.Retrofit

/**
 * Dependencies come from the injector. base64Gateway and fileSystem are passed on only to the
 * drawing and sensor endpoints; every other group needs only retrofit.
 */
class RetrofitBackend @Inject constructor(
        private val base64Gateway: Base64Gateway,
        private val fileSystem: FileSystem,
        private val reachabilityGateway: ReachabilityGateway,
        private val retrofit: Retrofit
) : Backend {

    /**
     * Delegates straight to the reachability gateway; retrofit plays no part in this check.
     */
    override fun isReachable(): Boolean =
        reachabilityGateway.isReachable()

    /**
     * Every accessor below follows this pattern: it returns a fresh wrapper per call. Where the
     * constructor is shown, that constructor runs retrofit.create, so repeated calls repeat that
     * setup instead of reusing a cached object.
     */
    override fun alerts(): RestfulEndpoints<Alert> =
            RetrofitAlertEndpoints(retrofit)

    override fun collaborations(): CollaborationEndpoints =
            RetrofitCollaborationEndpoints(retrofit)

    override fun dataCollections(): DataCollectionEndpoints =
            RetrofitDataCollectionEndpoints(retrofit)

    override fun deviceInfo(): DeviceInfoEndpoints =
            RetrofitDeviceInfoEndpoints(retrofit)

    /**
     * Drawings, like sensors, also receive base64Gateway and fileSystem. They are the only two
     * groups here that need more than retrofit.
     */
    override fun drawings(): RestfulEndpoints<Drawing> =
            RetrofitDrawingEndpoints(base64Gateway, fileSystem, retrofit)

    override fun files(): FileEndpoints =
            RetrofitFileEndpoints(retrofit)

    override fun gateways(): RestfulEndpoints<Gateway> =
            RetrofitGatewayEndpoints(retrofit)

    override fun invitations(): InvitationEndpoints =
            RetrofitInvitationEndpoints(retrofit)

    override fun mixDesigns(): MixDesignEndpoints =
            RetrofitMixDesignEndpoints(retrofit)

    /**
     * Seven groups, this one included, are typed as the generic RestfulEndpoints, so callers see
     * only create, find and update for them.
     */
    override fun pours(): RestfulEndpoints<Pour> =
            RetrofitPourEndpoints(retrofit)

    override fun preferences(): PreferencesEndpoints =
            RetrofitPreferencesEndpoints(retrofit)

    override fun projects(): ProjectEndpoints =
            RetrofitProjectEndpoints(retrofit)

    /**
     * Report bytes come back nullable, as ReportEndpoints declares.
     */
    override fun reports(): ReportEndpoints =
            RetrofitReportEndpoints(retrofit)

    override fun sensorGlobalConfigs(): RestfulEndpoints<SensorGlobalConfig> =
            RetrofitSensorGlobalConfigEndpoints(retrofit)

    override fun sensorLinks(): RestfulEndpoints<SensorLink> =
            RetrofitSensorLinkEndpoints(retrofit)

    override fun sensors(): RestfulEndpoints<Sensor> =
            RetrofitSensorEndpoints(base64Gateway, fileSystem, retrofit)

    /**
     * Session teardown goes through the same retrofit instance as the data calls.
     */
    override fun sessions(): SessionEndpoints =
            RetrofitSessionEndpoints(retrofit)
}
