package com.landalia.mobile.concretesensors.ui.authentication

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import com.landalia.mobile.concretesensors.AppTest
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.StartApp.Companion.launch
import com.landalia.mobile.concretesensors.StartApp.Companion.settle
import com.landalia.mobile.concretesensors.message
import com.landalia.mobile.concretesensors.model.Project
import com.landalia.mobile.concretesensors.pressButton
import com.landalia.mobile.concretesensors.shownDialog
import com.landalia.mobile.concretesensors.ui.MainActivity
import com.landalia.mobile.concretesensors.ui.onMain
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Jobs 2 and 3 from the app's start: locale and terms, log in at the sign-in page, log out, silent token refresh. */
class LocaleLoginJobsTest : AppTest() {

    @Test
    fun firstRunChoosesCountryAndLanguageAndAcceptsTheTerms() {
        // Terms not yet accepted, so the app starts at the locale screen.
        var activity = launch() as MainActivity
        assertEquals(R.id.selectLocaleFragment, activity.nav.currentDestination?.id)

        activity.tap("Country", 1500)
        // A country choice restarts the activity, so the reference must be replaced by the one
        // started in its place.
        activity = activity.restartedAfter { tap("France") }
        activity.tap("Language", 1500)
        activity = activity.restartedAfter { tap("French") }
        // "français" shows that the UI now names the language in French after the restart.
        assertTrue(activity.texts.containsAll(listOf("France", "français")))

        activity.tap("Start")
        val webView = activity.fragment.requireView().findViewById<WebView>(R.id.terms_and_conditions_web_view)
        // The terms page is picked by the chosen country code.
        assertEquals("file:///android_asset/Terms and Conditions/FR.html", shadowOf(webView).lastLoadedUrl)
        val letsGo = activity.findViewById<Button>(R.id.lets_go_button)
        assertFalse(letsGo.isEnabled) // not before the terms are accepted
        activity.tap("I accept the terms and conditions")
        assertTrue(letsGo.isEnabled)
        activity.tap("Let's go")

        assertEquals(R.id.loginFragment, activity.nav.currentDestination?.id)
        assertTrue(app.keyValueStore.termsAndConditionsAccepted)
        assertEquals("FR", app.keyValueStore.termsAndConditionsCountryCode)
        activity.nav.popBackStack()
        // After one pop the back stack is empty, so the terms screen is no longer under the login
        // screen.
        assertNull(activity.nav.currentDestination) // Back leaves the app rather than returning to the terms
    }

    @Test
    fun logInAtTheSignInPageThenLogOutFromSettingsWipesLocalData() {
        // Accepted beforehand, so the launch goes straight to the login screen.
        app.keyValueStore.termsAndConditionsAccepted = true
        val project = "TOWER-1"
        // A remote project that the first sync after login must bring down.
        standIns.backend.put("projects", mapOf("uuid" to project, "name" to "Tower", "address" to "Quay 1"))
        val activity = launch() as MainActivity
        assertEquals(R.id.loginFragment, activity.nav.currentDestination?.id)
        val webView = activity.fragment.requireView().findViewById<WebView>(R.id.web_view)

        // Setting state to "1" on the callback makes it differ from the issued state, so the login
        // fails with an error dialog.
        activity.signInThroughWebView(webView) { it.toHttpUrl().newBuilder().setQueryParameter("state", "1").build().toString() }
        val error = shownDialog as AlertDialog
        assertEquals("Login failed: invalid request", error.message)
        error.pressButton(settleMillis = 0)
        assertFalse(activity.authenticationService.loggedIn.value)

        activity.signInThroughWebView(webView)
        assertEquals(R.id.projectsListFragment, activity.nav.currentDestination?.id)
        assertTrue(activity.authenticationService.loggedIn.value)
        // Gives the first sync time to bring the remote project down.
        settle(2000)
        assertTrue("Tower" in activity.texts)
        assertEquals(listOf(project), onMain { app.database.projects().findAll().map(Project::uuid) })

        activity.tap("Settings")
        activity.tap("Log out")
        shownDialog!!.pressButton(settleMillis = 2000)
        assertEquals(R.id.loginFragment, activity.nav.currentDestination?.id)
        assertFalse(activity.authenticationService.loggedIn.value)
        assertNull(app.keyValueStore.landaliaAccessToken)
        assertEquals(0, onMain { app.database.projects().findAll().size + app.database.preferences().findAll().size })
        // Logout wipes only local rows and tokens; the backend copy stays.
        assertEquals("Tower", standIns.backend.find("projects", project)?.get("name")) // only the local copy is gone
    }

    @Test
    fun theAccessTokenIsRefreshedSilentlyUntilTheSignInPageAsksForAManualLogin() {
        app.keyValueStore.termsAndConditionsAccepted = true
        // By the inline comment the refresh comes 60 s before expiry: 62 − 60 = 2 s, inside the
        // 3000 ms settle that follows.
        standIns.signIn.expiresIn = 62 // refreshed 2 s after each login
        val activity = launchLoggedIn()
        val first = app.keyValueStore.landaliaAccessToken
        settle(3000)
        assertNotEquals(first, app.keyValueStore.landaliaAccessToken)
        assertEquals(R.id.projectsListFragment, activity.nav.currentDestination?.id)

        // With no current user the next silent refresh fails, which logs the app out and returns
        // it to the login screen.
        standIns.signIn.currentUser = null
        settle(3000)
        assertFalse(activity.authenticationService.loggedIn.value)
        assertEquals(R.id.loginFragment, activity.nav.currentDestination?.id)
        standIns.signIn.currentUser = "user"
        standIns.signIn.expiresIn = 3600
    }

    /** Taps in a list that restarts the activity (a new locale) and returns the activity started in its place. */
    private fun MainActivity.restartedAfter(action: MainActivity.() -> Unit): MainActivity {
        action()
        // The intent that the restart started, which carries the new activity's extras.
        val restart = shadowOf(this).nextStartedActivity
        finish()
        // setup() runs create, start and resume; the settle lets the new screen load.
        return Robolectric.buildActivity(MainActivity::class.java, restart).setup().get().also { settle(1000) }
    }

    /**
     * What the login page's WebView does with the sign-in page: each redirect of the sign-in stand-in is a navigation
     * handed to the fragment's WebViewClient, which takes over at the app's callback URL ([callback] alters it).
     */
    private fun MainActivity.signInThroughWebView(webView: WebView, callback: (String) -> String = { it }) {
        val client = shadowOf(webView).webViewClient
        // Redirects are not followed, so every hop's Location header can be read and handed to the
        // WebViewClient as a navigation.
        val http = OkHttpClient.Builder().followRedirects(false).build()
        var url = shadowOf(webView).lastLoadedUrl
        while (true) {
            // The !! fails if a sign-in response has no Location header, that is, if the chain
            // ends before reaching the app's callback.
            val location = http.newCall(Request.Builder().url(url).build()).execute().use { it.header("Location") }!!
            // callback alters only the URL carrying the app's redirect URI; other hops pass
            // through unchanged.
            url = if (authenticationService.containsRedirectUri(location)) callback(location) else location
            // The loop ends when the client takes over the navigation, which happens at the
            // callback URL.
            if (client.shouldOverrideUrlLoading(webView, navigation(url))) break
        }
        settle(1000)
    }

    /**
     * A minimal request that looks to the client like a main-frame GET redirect without a user
     * gesture.
     */
    private fun navigation(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = true
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }
}
