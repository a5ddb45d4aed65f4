/*
 * Drives AuthenticationServiceImpl through an AppGraph. The first test logs in through the
 * redirect chain, shows that a callback with a changed state is refused, and that logging out
 * clears the token, the database rows and the saved drawing. The second lowers the token lifetime
 * that app.standIns.signIn issues to force a silent refresh, then removes the current user so the
 * refresh asks for a manual login. Each sign-in setting is changed before the call that reads it.
 */
package com.landalia.mobile.concretesensors.services

import com.landalia.mobile.concretesensors.authentication.LogInResult
import com.landalia.mobile.concretesensors.authentication.SilentlyRefreshAccessTokenResult
import com.landalia.mobile.concretesensors.model.Preferences
import com.landalia.mobile.concretesensors.model.Project
import com.landalia.mobile.concretesensors.model.shared.TimeInterval
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Log in, log out and the silent token refresh through AuthenticationServiceImpl against the sign-in and backend stand-ins. */
@RunWith(RobolectricTestRunner::class)
class AuthenticationTest : AppGraphTest() {
    private val auth = app.authenticationService

    @Test
    fun logInThroughTheCallbackAndLogOutWipesLocalData() = runBlocking {
        val callback = app.browse(auth.authorizationUrl())
        // The real callback with its state replaced, which logIn must refuse without logging in.
        val forged = callback.toHttpUrl().newBuilder().setQueryParameter("state", "0").build().toString()
        assertEquals(LogInResult.Failure("invalid request"), auth.logIn(forged))
        assertFalse(auth.loggedIn.value)

        assertEquals(LogInResult.Success, auth.logIn(callback))
        assertTrue(auth.loggedIn.value)
        // Straight after login, more than 50 minutes must remain before the next refresh.
        assertTrue(auth.timeIntervalToNextAccessTokenRefresh > TimeInterval.minutes(50))
        // An authenticated backend call must succeed; a new user has no preferences on the server.
        assertEquals(emptyList<Preferences>(), app.backend.preferences().find(null))

        // Local rows and a drawing file are seeded so logOut has something to wipe.
        app.database.projects().insert(Project(address = "Main St", name = "Tower"))
        app.database.preferences().insert(Preferences(fahrenheitUnits = false, psiUnits = false, timeZoneIdentifier = "UTC"))
        app.fileSystem.drawingStorage().saveDrawingImage("D1", byteArrayOf(1))
        auth.logOut()
        assertFalse(auth.loggedIn.value)
        assertNull(app.keyValueStore.landaliaAccessToken)
        assertEquals(0, app.database.projects().findAll().size + app.database.preferences().findAll().size)
        // Reading a drawing that logOut removed yields empty bytes, not an error.
        assertEquals(0, app.fileSystem.drawingStorage().readDrawingData("D1").size)
    }

    @Test
    fun anExpiredTokenIsRefreshedSilently() = runBlocking {
        // A 30-second lifetime makes the new token due for refresh at once, hence the zero
        // interval below.
        app.standIns.signIn.expiresIn = 30
        app.logIn()
        val expired = app.keyValueStore.landaliaAccessToken
        assertEquals(TimeInterval.zero(), auth.timeIntervalToNextAccessTokenRefresh)

        app.standIns.signIn.expiresIn = 3600
        assertEquals(SilentlyRefreshAccessTokenResult.Success, auth.silentlyRefreshAccessToken())
        assertNotEquals(expired, app.keyValueStore.landaliaAccessToken)
        assertTrue(auth.timeIntervalToNextAccessTokenRefresh > TimeInterval.minutes(50))
        // The refreshed token must be accepted by the backend; this call throws otherwise.
        app.backend.preferences().find(null)

        // With no current user the refresh cannot succeed and the service logs out.
        app.standIns.signIn.currentUser = null
        assertEquals(SilentlyRefreshAccessTokenResult.ManualLoginRequired, auth.silentlyRefreshAccessToken())
        assertFalse(auth.loggedIn.value)
    }
}
