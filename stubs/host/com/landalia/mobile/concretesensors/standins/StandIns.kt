// Starts the host stand-ins: the app's REST backend (BackendServer) and its sign-in service
// (SignInServer) on one localhost HTTP server (okhttp's MockWebServer), and points the app at them
// through the system property the di modules read (HOST_URL_PROPERTY, "concretesensors.hostUrl").
package com.landalia.mobile.concretesensors.standins

import com.landalia.mobile.concretesensors.di.HOST_URL_PROPERTY
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

class StandIns private constructor(val server: MockWebServer) : AutoCloseable {
    val signIn = SignInServer()
    val backend = BackendServer(signIn)
    val url: String get() = "http://localhost:${server.port}"

    override fun close() = server.shutdown()

    companion object {
        /** Starts both stand-ins on localhost:[port] (0: a free port) and sets the app's host setting to them. */
        fun start(port: Int = 0): StandIns {
            val standIns = StandIns(MockWebServer())
            standIns.server.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse {
                    val url = request.requestUrl ?: return MockResponse().setResponseCode(400)
                    return if (url.encodedPath.startsWith("/oauth/")) standIns.signIn.dispatch(request, url)
                    else standIns.backend.dispatch(request, url)
                }
            }
            standIns.server.start(port)
            System.setProperty(HOST_URL_PROPERTY, standIns.url)
            return standIns
        }
    }
}
