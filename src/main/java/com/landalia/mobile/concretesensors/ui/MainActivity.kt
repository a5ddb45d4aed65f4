/*
 * Hosts the app's navigation graph and routes the user between its screens. Before onCreate,
 * attachBaseContext rebuilds the base context in the locale that the application's locale gateway
 * reports. onCreate inflates the views and picks the graph's start destination from the login and
 * terms state. It then starts coroutines that run the injected scenario handlers and watch the
 * login flow. Incoming intents, on first creation or through onNewIntent, go to handleIntent,
 * which needs navController set by setupNavigation first; fragments reach the nav host's child
 * fragment manager through setFragmentResultListener and showDialogFragment.
 */
package com.landalia.mobile.concretesensors.ui

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.app.ConcreteSensorsApp
import com.landalia.mobile.concretesensors.authentication.AuthenticationService
import com.landalia.mobile.concretesensors.databinding.ActivityMainBinding
import com.landalia.mobile.concretesensors.localstorage.keyvalue.KeyValueStore
import com.landalia.mobile.concretesensors.localstorage.keyvalue.getTermsAndConditionsAccepted
import com.landalia.mobile.concretesensors.localstorage.keyvalue.getTermsAndConditionsCountryCode
import com.landalia.mobile.concretesensors.localstorage.keyvalue.setProjectIdsToJoin
import com.landalia.mobile.concretesensors.localstorage.keyvalue.setTermsAndConditionsCountryCode
import com.landalia.mobile.concretesensors.sync.SyncEngine
import com.landalia.mobile.concretesensors.ui.activity.ActivityNotRecentlySyncedHandler
import com.landalia.mobile.concretesensors.ui.activity.ActivityPermissionHandler
import com.landalia.mobile.concretesensors.ui.activity.ActivityPermissionHandler31
import com.landalia.mobile.concretesensors.ui.activity.ActivitySensorUpdatedHandler
import com.landalia.mobile.concretesensors.ui.activity.ActivityUpgradeRequiredHandler
import com.landalia.mobile.concretesensors.ui.alerts.AlertsListFragmentArgs
import com.landalia.mobile.concretesensors.ui.projects.join.JoinProjectDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The main Activity that hosts the app's UI.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    /**
     * Handles NotRecentlySync scenario
     */
    @Inject
    lateinit var activityNotRecentlySyncedHandler: ActivityNotRecentlySyncedHandler

    /**
     * Handles SensorUpdated scenario
     */
    @Inject
    lateinit var activitySensorUpdatedHandler: ActivitySensorUpdatedHandler

    /**
     * Handles UpdateRequired scenario
     */
    @Inject
    lateinit var activityUpgradeRequiredHandler: ActivityUpgradeRequiredHandler

    /**
     * Tracks the login state of the user
     */
    @Inject
    lateinit var authenticationService: AuthenticationService

    /**
     * Holds views for the activity
     */
    private lateinit var binding: ActivityMainBinding

    /**
     * Key-value storage
     */
    @Inject
    lateinit var keyValueStore: KeyValueStore

    /**
     * Nav controller of the nav host
     */
    private lateinit var navController: NavController

    /**
     * Nav host holding the nav graph
     */
    private lateinit var navHost: NavHostFragment

    /**
     * Sync engine for app data
     */
    @Inject
    lateinit var syncEngine: SyncEngine

    /**
     * Runs before onCreate and before field injection, so the gateway is read from the application
     * context instead of an injected field. If the application is not ConcreteSensorsApp, or it
     * has no gateway, the context passes through unchanged and the default locale is left alone.
     */
    override fun attachBaseContext(newBase: Context?) {
        // Set the desired language for the app based on the selected locale
        val application = newBase?.applicationContext as? ConcreteSensorsApp
        val localeGateway = application?.localeGateway ?: kotlin.run {
            super.attachBaseContext(newBase)
            return
        }
        // For example, language "fr" with country "CA" gives Locale fr_CA. setDefault also affects
        // any formatting that relies on the JVM default locale, not only resource lookup.
        val locale = Locale(localeGateway.currentLanguageCode, localeGateway.currentCountryCode)
        Locale.setDefault(locale)

        // A blank Configuration that carries only the locale; createConfigurationContext overlays
        // it on newBase's own configuration, so resources resolve in that locale.
        val config = Configuration()
        config.setLocale(locale)

        // apply new configuration
        super.attachBaseContext(newBase!!.createConfigurationContext(config))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        // Set up UI
        setupNavigation()

        // Ensure a country code is populated for an existing T&C acceptance
        if (keyValueStore.getTermsAndConditionsAccepted() && keyValueStore.getTermsAndConditionsCountryCode() == null) {
            // Writes only when acceptance is stored and no code exists yet, so a stored code is
            // never overwritten and later launches do nothing here.
            keyValueStore.setTermsAndConditionsCountryCode("US")
        }

        // Handle any arguments passed to the activity
        if (savedInstanceState == null && intent != null) {
            // On recreation, for example after rotation, the activity still holds the intent it
            // already handled, so skipping it avoids navigating or showing the join dialog twice.
            // This runs after setupNavigation because handleIntent uses navController.
            handleIntent(intent)
        }

        // Handle activity permissions
        lifecycleScope.launch {
            // first suspends until loggedIn is true, returning at once if it already is, so
            // permissions are requested once per activity creation and only after login.
            authenticationService.loggedIn.first { it == true }
            activityPermissionHandler.invoke(this@MainActivity)
        }

        // Handle not recently sync scenario
        lifecycleScope.launch {
            // Each handler runs in its own coroutine, so one that suspends does not hold up the
            // others; all of them are cancelled with the activity's lifecycle.
            activityNotRecentlySyncedHandler.run(this@MainActivity)
        }

        // Handle sensor updated scenario
        lifecycleScope.launch {
            activitySensorUpdatedHandler.run(this@MainActivity)
        }

        // Handle update required scenario
        lifecycleScope.launch {
            activityUpgradeRequiredHandler.run(this@MainActivity)
        }

        // Collection is suspended while the activity is below RESUMED, so the redirect navigates
        // only while the activity is in the foreground.
        lifecycleScope.launchWhenResumed {
            // Redirect to login or locale selection when logged out
            authenticationService.loggedIn
                .filter { !it }
                .collect {
                    val navigator = findNavController(R.id.nav_host_fragment)
                    // Uses the same terms-based choice as the start destination in
                    // setupNavigation.
                    val destination = if (keyValueStore.getTermsAndConditionsAccepted())
                        R.id.loginFragment
                    else
                        R.id.selectLocaleFragment
                    // Skipping when the destination is already showing avoids stacking a second
                    // login or locale screen on top of the first.
                    if (navigator.currentDestination?.id != destination) {
                        // Pops up to and including projectsListFragment, so pressing back from the
                        // login or locale screen cannot return to screens meant for logged-in
                        // users.
                        val navOptions = NavOptions.Builder().setPopUpTo(R.id.projectsListFragment, true).build()
                        navigator.navigate(destination, null, navOptions)
                    }
                }
        }
    }

    /**
     * Handle permissions on each SDK level
     */
    private val activityPermissionHandler: (MainActivity) -> Unit = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) ActivityPermissionHandler31(this) else ActivityPermissionHandler(this)

    /**
     * Handle new intents when the app is in the background
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent is not called, so the activity's intent property keeps the original; the new
        // intent is passed directly instead.
        handleIntent(intent)
    }

    /**
     * Handle app bar back navigation
     */
    override fun onSupportNavigateUp(): Boolean {
        // Closes the soft keyboard first, so it does not stay open over the previous screen after
        // the current one leaves.
        hideKeyboard()
        return findNavController(R.id.nav_host_fragment).navigateUp()
    }

    /**
     * Registers on the nav host's child manager, where the graph's fragments live, so results they
     * post to their parent manager reach this listener. With the activity as lifecycle owner, the
     * listener is removed on destroy, and registering the same key again replaces the earlier
     * listener.
     */
    fun setFragmentResultListener(requestKey: String, listener: (String, Bundle) -> Unit) {
        navHost.childFragmentManager.setFragmentResultListener(requestKey, this) { k, b ->
            listener.invoke(k, b)
        }
    }

    /**
     * Uses the same child manager as setFragmentResultListener, so results posted by the dialog
     * reach those listeners. navHost must already be set, so call this only after onCreate.
     */
    fun showDialogFragment(dialogFragment: DialogFragment, tag: String?) {
        dialogFragment.show(navHost.childFragmentManager, tag)
    }

    /**
     * App navigation controllers and any related initialization
     */
    private fun setupNavigation() {
        // Must run after setContentView. The cast throws if the nav_host_fragment view does not
        // hold a NavHostFragment.
        navHost = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHost.navController

        // These match the bottom nav items; on these destinations the action bar shows no up
        // arrow.
        val topLevelDestinationIds = setOf(
            R.id.projectsListFragment,
            R.id.alertsListFragment,
            R.id.settingsFragment
        )

        // The fallback returns false, so navigating up at the graph's root does nothing further.
        val appBarConfiguration = AppBarConfiguration.Builder(topLevelDestinationIds)
            .setOpenableLayout(null) // drawerLayout
            .setFallbackOnNavigateUpListener { false }
            .build()

        // Choose the start destination of the nav graph based on login state
        val navGraph = navController.navInflater.inflate(R.navigation.nav_graph)
        // Reads the current login value once. When logged in, the graph keeps its default start;
        // the graph is assigned only after this choice, so the first screen shown is already the
        // right one.
        if (!authenticationService.loggedIn.value) {
            navGraph.setStartDestination(
                if (keyValueStore.getTermsAndConditionsAccepted())
                    R.id.loginFragment
                else
                    R.id.selectLocaleFragment
            )
        }
        navController.graph = navGraph

        setupActionBarWithNavController(navController, appBarConfiguration)
        // The bottom nav maps taps to destinations by menu item id, which is why the icon lookups
        // below use destination ids.
        binding.bottomNav.setupWithNavController(navController)

        // reassign some item icons
        val menu = binding.bottomNav.menu

        menu.findItem(R.id.projectsListFragment).icon = ContextCompat.getDrawable(this, R.drawable.ic_folder)
        menu.findItem(R.id.alertsListFragment).icon = ContextCompat.getDrawable(this, R.drawable.ic_notification)
        menu.findItem(R.id.settingsFragment).icon = ContextCompat.getDrawable(this, R.drawable.ic_settings)

        navController.addOnDestinationChangedListener { _, destination, arguments ->
            Timber.i("Destination changed: $destination, arguments $arguments")
            // Checks navController.currentDestination rather than the destination parameter; both
            // login and locale selection hide the bottom nav and the action bar.
            if (navController.currentDestination?.id == R.id.selectLocaleFragment || navController.currentDestination?.id == R.id.loginFragment) {
                binding.bottomNav.visibility = View.GONE
                supportActionBar?.hide()
            } else {
                // When in a modal, replace back button with a close button on the left of app bar
                if (arguments?.getBoolean("modal") == true) {
                    // getBoolean returns false when the key is absent, so destinations without
                    // these arguments fall through to the default branch.
                    binding.bottomNav.visibility = View.GONE
                    supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)
                    supportActionBar?.show()
                } else if (arguments?.getBoolean("modalNested") == true) {
                    binding.bottomNav.visibility = View.GONE
                    // 0 restores the theme's default up arrow, so a screen nested inside a modal
                    // shows back instead of close.
                    supportActionBar?.setHomeAsUpIndicator(0)
                    supportActionBar?.show()
                } else {
                    binding.bottomNav.visibility = View.VISIBLE
                    supportActionBar?.setHomeAsUpIndicator(0)
                    supportActionBar?.show()
                }
            }
        }
    }

    /**
     * Handle intent from outside of the app
     */
    private fun handleIntent(intent: Intent) {
        // Nav from notification
        if (intent.extras?.get("alert") == "true") {
            // The extra is compared with the string "true", so a Boolean extra set to true does
            // not match and does not navigate.
            navController.navigate(
                R.id.alertsListFragment,
                AlertsListFragmentArgs(true).toBundle()
            )
        }
        // Nav from deep link or migration
        else if (intent.action == Intent.ACTION_VIEW) {
            if ((intent.data?.scheme == "https" && intent.data?.host == "join.acme-app.example") ||
                (intent.data?.scheme == "concrete" && intent.data?.host == "join")) {
                intent.data?.let {
                    it.getQueryParameter("uuid")?.let { uuid ->
                        Timber.i("Handling join link with UUID $uuid")
                        val dialog = JoinProjectDialogFragment(uuid)
                        // Shown on the activity's own fragment manager, not the nav host's child
                        // manager used by showDialogFragment.
                        dialog.show(supportFragmentManager, "dialog_join_project")
                    }
                }
            }
            else if (intent.data?.host == "instructions") {
                navController.navigate(
                    R.id.howItWorksFragment,
                )
            } else if (intent.data?.scheme == "com.landalia.mobile.concretesensors" && intent.data?.host == "migrate") { // migrating
                intent.data?.let {
                    it.getQueryParameter("project_ids")?.let { projectIds ->
                        val projects = projectIds.split(",")
                        keyValueStore.setProjectIdsToJoin(projects)
                    }
                }
            }
        }
    }

    private fun hideKeyboard() {
        // Does nothing when no view has focus; the focused view's window token identifies the
        // window whose keyboard is hidden.
        currentFocus?.let {
            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }
}
