/*
 * Builds the app's singletons by hand for Robolectric tests, calling the same module providers and
 * constructors in dependency order: dispatchers and Room first, then key-value store, file system
 * and networking, then authentication and the sync engine, all against the StandIns started with
 * the graph. AppGraphTest gives every test its own graph and closes it after the test, which
 * closes the database and stops StandIns. The sign-in helpers replay the login redirects with
 * OkHttp, so AuthenticationService.logIn can be driven without a browser, and backendMixDesign
 * builds the field map that tests put on the server.
 */
package com.landalia.mobile.concretesensors.services

import android.app.Application
import com.google.firebase.FirebaseApp
import com.landalia.mobile.concretesensors.authentication.AuthenticationApiService
import com.landalia.mobile.concretesensors.authentication.AuthenticationService
import com.landalia.mobile.concretesensors.authentication.AuthenticationServiceImpl
import com.landalia.mobile.concretesensors.authentication.LogInResult
import com.landalia.mobile.concretesensors.di.AuthenticationModule_ProvideAuthenticationConstantsFactory
import com.landalia.mobile.concretesensors.di.AuthenticationModule_ProvideAuthenticationServiceFactory
import com.landalia.mobile.concretesensors.di.AuthenticationModule_ProvideAuthorizationEndpointsFactory
import com.landalia.mobile.concretesensors.di.AuthenticationModule_ProvideAuthorizationRetrofitFactory
import com.landalia.mobile.concretesensors.di.DatabaseModule_ProvideAppDatabaseFactory
import com.landalia.mobile.concretesensors.di.DatabaseModule_ProvideDatabaseFactory
import com.landalia.mobile.concretesensors.di.DispatcherModule_ProvideDispatcherProviderFactory
import com.landalia.mobile.concretesensors.di.JsonModule_ProvideMoshiFactory
import com.landalia.mobile.concretesensors.di.KeyValueStoreModule_ProvideKeyValueStoreFactory
import com.landalia.mobile.concretesensors.di.NetworkingModule_ProvideBackendFactory
import com.landalia.mobile.concretesensors.di.NetworkingModule_ProvideBase64GatewayFactory
import com.landalia.mobile.concretesensors.di.NetworkingModule_ProvideNetworkingConstantsFactory
import com.landalia.mobile.concretesensors.di.NetworkingModule_ProvideNonAuthenticatingRetrofitFactory
import com.landalia.mobile.concretesensors.di.NetworkingModule_ProvideReachabilityGatewayFactory
import com.landalia.mobile.concretesensors.di.NetworkingModule_ProvideRetrofitFactory
import com.landalia.mobile.concretesensors.localstorage.filesystem.ContextFileSystemGateway
import com.landalia.mobile.concretesensors.localstorage.filesystem.FileSystem
import com.landalia.mobile.concretesensors.model.MixDesign
import com.landalia.mobile.concretesensors.model.Pour
import com.landalia.mobile.concretesensors.model.Project
import com.landalia.mobile.concretesensors.model.Sensor
import com.landalia.mobile.concretesensors.model.SensorLink
import com.landalia.mobile.concretesensors.networking.retrofit.interceptor.AuthenticationInterceptor
import com.landalia.mobile.concretesensors.networking.retrofit.interceptor.LandaliaAccessTokenInterceptor
import com.landalia.mobile.concretesensors.standins.StandIns
import com.landalia.mobile.concretesensors.sync.SyncEngine
import com.landalia.mobile.concretesensors.sync.SyncEngineImpl
import com.landalia.mobile.concretesensors.ui.onMain
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.robolectric.RuntimeEnvironment

/**
 * The app's singletons wired by hand as DaggerConcreteSensorsApp_HiltComponents_SingletonC wires them
 * (same module providers, same constructors), against freshly started stand-ins.
 */
class AppGraph(private val application: Application) : AutoCloseable {
    /**
     * Declared before every property, so it runs before any of them is built; the isEmpty check
     * keeps a later graph in the same process from initializing the default app again.
     */
    init {
        // What FirebaseInitProvider does at the app's start (the tests run on a plain Application).
        if (FirebaseApp.getApps(application).isEmpty()) FirebaseApp.initializeApp(application)
    }
    /**
     * Started before anything that calls the network; close() stops them after the database.
     */
    val standIns = StandIns.start()
    val dispatchers = DispatcherModule_ProvideDispatcherProviderFactory.provideDispatcherProvider()
    /**
     * Kept apart from the app database wrapper so close() can close the Room instance itself.
     */
    val roomDatabase = DatabaseModule_ProvideDatabaseFactory.provideDatabase(application)
    val database = DatabaseModule_ProvideAppDatabaseFactory.provideAppDatabase(roomDatabase)
    val keyValueStore = KeyValueStoreModule_ProvideKeyValueStoreFactory.provideKeyValueStore(application)
    /**
     * The file system runs its work on the same dispatcher provider as the rest of the graph.
     */
    val fileSystem = FileSystem(ContextFileSystemGateway(application, dispatchers))
    val networkingConstants = NetworkingModule_ProvideNetworkingConstantsFactory.provideNetworkingConstants()
    private val moshi = JsonModule_ProvideMoshiFactory.provideMoshi()
    /**
     * One interceptor instance goes into both Retrofit builds below, so both read the token from
     * the same key-value store.
     */
    private val accessTokenInterceptor = LandaliaAccessTokenInterceptor(keyValueStore, networkingConstants)
    /**
     * AuthenticationInterceptor gets its own non-authenticating Retrofit, built with the same
     * token interceptor, moshi and constants, together with the key-value store.
     */
    private val retrofit = NetworkingModule_ProvideRetrofitFactory.provideRetrofit(
        AuthenticationInterceptor(
            NetworkingModule_ProvideNonAuthenticatingRetrofitFactory.provideNonAuthenticatingRetrofit(accessTokenInterceptor, moshi, networkingConstants),
            keyValueStore,
        ),
        accessTokenInterceptor, moshi, networkingConstants,
    )
    /**
     * The backend combines the authenticated Retrofit with base64 encoding, the file system and a
     * reachability check on the application.
     */
    val backend = NetworkingModule_ProvideBackendFactory.provideBackend(
        NetworkingModule_ProvideBase64GatewayFactory.provideBase64Gateway(), fileSystem,
        NetworkingModule_ProvideReachabilityGatewayFactory.provideReachabilityGateway(application), retrofit,
    )
    private val authenticationConstants = AuthenticationModule_ProvideAuthenticationConstantsFactory.provideAuthenticationConstants()
    /**
     * The backend reaches the service twice, inside AuthenticationApiService and directly, next to
     * the database, key-value store and file system it uses.
     */
    val authenticationService = AuthenticationModule_ProvideAuthenticationServiceFactory.provideAuthenticationService(
        AuthenticationServiceImpl(
            AuthenticationApiService(
                authenticationConstants,
                AuthenticationModule_ProvideAuthorizationEndpointsFactory.provideAuthorizationEndpoints(
                    AuthenticationModule_ProvideAuthorizationRetrofitFactory.provideAuthorizationRetrofit(authenticationConstants, moshi),
                ),
                backend,
            ),
            backend, database, keyValueStore, fileSystem,
        ),
    )
    /**
     * Built with its constructor, sharing the backend, database, dispatchers and key-value store
     * created above.
     */
    val syncEngine: SyncEngine = SyncEngineImpl(backend, database, dispatchers, keyValueStore)

    /**
     * Returns the callback URL that the sign-in redirects end at, for logIn to consume.
     */
    fun browse(url: String) = authenticationService.signInCallback(url)

    /**
     * Throws IllegalStateException unless the login result is Success.
     */
    suspend fun logIn() = authenticationService.logInAtSignIn()

    /**
     * Nothing is reopened afterwards, so a graph serves a single test.
     */
    override fun close() {
        roomDatabase.close()
        standIns.close()
    }
}

/** A view-model test over its own AppGraph on the test's application, closed after each test. */
abstract class AppGraphTest {
    /**
     * JUnit creates a new instance for each test method, so each test gets a fresh application
     * graph, database and server.
     */
    val context: Application = RuntimeEnvironment.getApplication()
    val app = AppGraph(context)
    val db = app.database
    /**
     * Tests seed and inspect server-side data through this object.
     */
    val server = app.standIns.backend

    @After
    fun closeAppGraph() = app.close()

    /** Stores [rows] (projects, pours, sensors, sensor links, mix designs) through the DAOs, on the main thread. */
    fun insert(vararg rows: Any) = onMain {
        // Rows of any type not listed in the when are passed over without being stored.
        rows.forEach {
            when (it) {
                is Project -> db.projects().insert(it)
                is Pour -> db.pours().insert(it)
                is Sensor -> db.sensors().insert(it)
                is SensorLink -> db.sensorLinks().insert(it)
                is MixDesign -> db.mixDesigns().insert(it)
            }
        }
    }
}

/** A mix design as the backend serves it: [privateProjectIds] make it private to those projects. */
fun backendMixDesign(name: String, title: String = name, privateProjectIds: List<String> = listOf()) = mapOf("activationEnergy" to 40000.0,
    "expectedStrength" to 4000, "private" to privateProjectIds.isNotEmpty(), "name" to name, "title" to title,
    "privateProjectIds" to privateProjectIds, "slope" to 1.0, "showStrengthDelayHours" to 24, "specifiedTemperature" to 20.0,
    "supplier" to "Plant", "ttfDatumTemperature" to -10.0, "updatedAt" to "2026-01-01T00:00:00.000Z", "useHyperbolicFit" to false, "yIntercept" to 0.0)

/** What the login page's WebView does: follows the sign-in redirects up to the app's callback URL. */
fun AuthenticationService.signInCallback(url: String): String {
    // Redirects are turned off so each Location header can be read; the loop stops at the first
    // URL that containsRedirectUri accepts.
    val client = OkHttpClient.Builder().followRedirects(false).build()
    var next = url
    while (!containsRedirectUri(next)) {
        // use closes each response once its header is read; a response without Location ends the
        // loop with an error naming the URL.
        next = client.newCall(Request.Builder().url(next).build()).execute().use { it.header("Location") } ?: error("no redirect from $next")
    }
    // The callback URL itself is returned without being requested.
    return next
}

/**
 * Fetches the authorization URL, follows it to the callback and logs in; any result other than
 * Success makes check throw.
 */
suspend fun AuthenticationService.logInAtSignIn() = check(logIn(signInCallback(authorizationUrl())) == LogInResult.Success)
