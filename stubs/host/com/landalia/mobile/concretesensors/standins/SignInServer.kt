// Stand-in for the app's sign-in service (OAuth authorization-code flow) on localhost, served by
// StandIns under "/oauth/": "authorize" redirects (through a "signin" hop, the app's two-hop silent
// re-authorization) to the redirect URI with a code and the request's state; "tokens" exchanges a
// code it issued, once, for an access token with expires_in and refuses any other.
package com.landalia.mobile.concretesensors.standins

import java.net.URLDecoder
import java.util.UUID
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class SignInServer {
    /** The user signed in at the sign-in page; null: nobody is, the page asks for a manual sign-in. */
    @Volatile var currentUser: String? = "user"
    /** Lifetime in seconds of the access tokens issued from now on. */
    @Volatile var expiresIn = 3600

    private class Grant(val user: String, val clientId: String, val redirectUri: String, val state: String?)
    private class Token(val user: String, val expiresAt: Long)

    private val pending = mutableMapOf<String, Grant?>()
    private val codes = mutableMapOf<String, Grant>()
    private val tokens = mutableMapOf<String, Token>()

    /** The user of a valid, unexpired access token, else null (read by the backend stand-in). */
    @Synchronized
    fun userOf(accessToken: String?): String? =
        tokens[accessToken]?.takeIf { it.expiresAt > System.currentTimeMillis() }?.user

    @Synchronized
    fun dispatch(request: RecordedRequest, url: HttpUrl): MockResponse = when (url.encodedPath) {
        "/oauth/authorize" -> authorize(url)
        "/oauth/signin" -> signIn(url)
        "/oauth/tokens" -> if (request.method == "POST") tokens(form(request.body.readUtf8())) else MockResponse().setResponseCode(405)
        "/oauth/callback" -> MockResponse().setBody("Signed in")
        else -> MockResponse().setResponseCode(404)
    }

    private fun authorize(url: HttpUrl): MockResponse {
        val clientId = url.queryParameter("client_id")
        val redirectUri = url.queryParameter("redirect_uri")
        if (clientId == null || redirectUri == null || url.queryParameter("response_type") != "code") {
            return MockResponse().setResponseCode(400).setBody("invalid_request")
        }
        val id = UUID.randomUUID().toString()
        pending[id] = Grant("", clientId, redirectUri, url.queryParameter("state"))
        return redirect(url.newBuilder().encodedPath("/oauth/signin").query(null).addQueryParameter("request", id).build().toString())
    }

    private fun signIn(url: HttpUrl): MockResponse {
        val grant = pending[url.queryParameter("request")] ?: return MockResponse().setResponseCode(400).setBody("invalid_request")
        val user = currentUser ?: return MockResponse().setBody("<html><body>Sign in</body></html>")
        pending.remove(url.queryParameter("request"))
        val code = UUID.randomUUID().toString()
        codes[code] = Grant(user, grant.clientId, grant.redirectUri, grant.state)
        val callback = grant.redirectUri.toHttpUrl().newBuilder().addQueryParameter("code", code)
        grant.state?.let { callback.addQueryParameter("state", it) }
        return redirect(callback.build().toString())
    }

    private fun tokens(form: Map<String, String>): MockResponse {
        val grant = codes.remove(form["code"])
        if (form["grant_type"] != "authorization_code" || grant == null || grant.clientId != form["client_id"] ||
            grant.redirectUri != form["redirect_uri"]) {
            return MockResponse().setResponseCode(400).setHeader("Content-Type", "application/json")
                .setBody("""{"error":"invalid_grant"}""")
        }
        val token = UUID.randomUUID().toString()
        tokens[token] = Token(grant.user, System.currentTimeMillis() + expiresIn * 1000L)
        return MockResponse().setHeader("Content-Type", "application/json")
            .setBody("""{"access_token":"$token","token_type":"Bearer","expires_in":$expiresIn}""")
    }

    private fun redirect(location: String) = MockResponse().setResponseCode(302).setHeader("Location", location)

    private fun form(body: String): Map<String, String> = body.split('&').filter { '=' in it }.associate {
        URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
    }
}
