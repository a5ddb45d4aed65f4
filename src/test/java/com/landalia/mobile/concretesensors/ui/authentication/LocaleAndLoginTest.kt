/*
 * Tests the locale view models with the real asset and locale gateways under an en-US
 * configuration, and the login and logout view models over a full AppGraph. Each helper builds a
 * fresh view model and waits on the main thread for its first loaded state, so every reading shows
 * what the gateway kept from earlier writes rather than one view model's memory.
 */
package com.landalia.mobile.concretesensors.ui.authentication

import com.landalia.mobile.concretesensors.di.DispatcherModule_ProvideDispatcherProviderFactory
import com.landalia.mobile.concretesensors.di.UiModule
import com.landalia.mobile.concretesensors.model.Project
import com.landalia.mobile.concretesensors.services.AppGraph
import com.landalia.mobile.concretesensors.ui.authentication.SelectLocaleViewModel.State.Loaded
import com.landalia.mobile.concretesensors.ui.onMain
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Jobs 2 and 3: the locale screens' choices (countries offered by the terms assets) and the login and logout effects. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en-rUS")
class LocaleAndLoginTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The dispatcher provider comes from the generated Dagger factory, so the gateway runs without
     * a component.
     */
    private val assets = UiModule.provideAssetGateway(context, DispatcherModule_ProvideDispatcherProviderFactory.provideDispatcherProvider())
    private val locale = UiModule.provideLocaleGateway(context)

    private fun localeState() = onMain { SelectLocaleViewModel(assets, locale).state.first { it is Loaded } }
    private fun countries() = onMain { SelectCountryViewModel(assets, locale).state.first { it.availableCountries.isNotEmpty() } }
    private fun languages() = onMain { SelectLanguageViewModel(locale).state.first { it.availableLanguages.isNotEmpty() } }

    @Test
    fun onlyCountriesWithTermsAreOfferedAndTheChoiceIsKept() {
        // DE has no terms asset, so it is not offered and the loaded state shows no country.
        locale.currentCountryCode = "DE"
        assertEquals(Loaded(null, null, "English"), localeState())
        val offered = countries()
        // Ordered by English country name (Spain before Sweden, United Kingdom before United
        // States), not by code.
        assertEquals(listOf("CA", "CL", "CZ", "FI", "FR", "HU", "RU", "SK", "ES", "SE", "UK", "US"), offered.availableCountries.map { it.code })
        assertNull(offered.currentCountry)

        // Written through one view model and read through fresh ones, which shows the choice is
        // kept in the gateway.
        SelectCountryViewModel(assets, locale).updateCurrentCountryCode("FR")
        assertEquals(Loaded("FR", "France", "English"), localeState())
        assertEquals(SelectCountryViewModel.State.Country("FR", "France"), countries().currentCountry)
    }

    @Test
    fun theChosenLanguageIsKeptAndShown() {
        val offered = languages().availableLanguages
        // Eleven languages, sorted by their display names.
        assertEquals(11, offered.size)
        assertEquals(offered.sortedBy { it.displayName }, offered)
        // English is current from the en-US qualifiers alone, before any choice is made.
        assertEquals("en", languages().currentLanguage?.code)

        SelectLanguageViewModel(locale).updateCurrentLanguageCode("de")
        assertEquals(SelectLanguageViewModel.State.Language("de", "German"), languages().currentLanguage)
        assertEquals("German", (localeState() as Loaded).languageDisplayName)
    }

    @Test
    fun theSignInCallbackFinishesLoginAndLogOutWipesAndFinishes() = AppGraph(context).use { app ->
        val auth = app.authenticationService
        val callback = app.browse(auth.authorizationUrl())
        // Replacing the state parameter with "0" makes it differ from the one the request was
        // issued with, so the login is refused as "invalid request".
        val forged = callback.toHttpUrl().newBuilder().setQueryParameter("state", "0").build().toString()
        val login = LoginViewModel(auth)
        assertEquals(LoginViewModel.Effect.Error("invalid request"), onMain { login.logIn(forged); login.effects.first() })
        assertEquals(LoginViewModel.Effect.Finished, onMain { login.logIn(callback); login.effects.first() })
        assertTrue(auth.loggedIn.value)

        // A row inserted only so that the wipe at logout can be checked.
        runBlocking { app.database.projects().insert(Project(address = "Main St", name = "Tower")) }
        // Creating the view model and awaiting its first effect is enough to log out; no method is
        // called.
        assertEquals(LogOutViewModel.Effect.Finished, onMain { LogOutViewModel(auth).effects.first() })
        assertFalse(auth.loggedIn.value)
        assertEquals(0, runBlocking { app.database.projects().findAll().size })
    }
}
