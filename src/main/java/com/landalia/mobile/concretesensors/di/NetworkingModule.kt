/*
 * Wires up the HTTP stack: two Retrofit instances that share Moshi and the NetworkingConstants
 * base URL, a Backend over the main one, and a connectivity check. Only the main client feeds the
 * private shared flow, which reaches consumers as Flow<Response>. The nonAuthenticating client
 * carries just the access-token interceptor.
 */
package com.landalia.mobile.concretesensors.di

import android.app.Application
import android.net.ConnectivityManager
import com.landalia.mobile.concretesensors.localstorage.filesystem.FileSystem
import com.landalia.mobile.concretesensors.networking.AndroidBase64Gateway
import com.landalia.mobile.concretesensors.networking.Backend
import com.landalia.mobile.concretesensors.networking.Base64Gateway
import com.landalia.mobile.concretesensors.networking.NetworkingConstants
import com.landalia.mobile.concretesensors.networking.ReachabilityGateway
import com.landalia.mobile.concretesensors.networking.retrofit.RetrofitBackend
import com.landalia.mobile.concretesensors.networking.retrofit.interceptor.AuthenticationInterceptor
import com.landalia.mobile.concretesensors.networking.retrofit.interceptor.LandaliaAccessTokenInterceptor
import com.landalia.mobile.concretesensors.networking.retrofit.interceptor.TimeoutInterceptor
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The system property naming the root URL of the backend and sign-in hosts (the local stand-ins
 * in runs and tests): the backend's API lives under it, the sign-in service under "oauth/".
 */
const val HOST_URL_PROPERTY = "concretesensors.hostUrl"

@Module
@InstallIn(SingletonComponent::class)
object NetworkingModule {

    /**
     * Every response of the main Retrofit is emitted here, for the app-level handlers (upgrade
     * required).
     */
    private val responses = MutableSharedFlow<Response>(extraBufferCapacity = 16)

    fun hostUrl(): String = System.getProperty(HOST_URL_PROPERTY, "http://localhost:8080").trimEnd('/')

    /**
     * Unscoped, so each injection gets a new RetrofitBackend; all of them use the one unqualified
     * Retrofit.
     */
    @Provides
    fun provideBackend(
        base64Gateway: Base64Gateway,
        fileSystem: FileSystem,
        reachabilityGateway: ReachabilityGateway,
        retrofit: Retrofit,
    ): Backend = RetrofitBackend(base64Gateway, fileSystem, reachabilityGateway, retrofit)

    @Provides
    fun provideBase64Gateway(): Base64Gateway = AndroidBase64Gateway

    /**
     * hostUrl() runs on every injection. A later change to the property reaches new constants but
     * not the singleton Retrofits, which keep the URL read when they were first built.
     */
    @Provides
    fun provideNetworkingConstants(): NetworkingConstants = NetworkingConstants(
        apiKey = "concretesensors-android",
        rootBackendUrl = hostUrl(),
    )

    @Provides
    @Singleton
    @Named("nonAuthenticating")
    fun provideNonAuthenticatingRetrofit(
        landaliaAccessTokenInterceptor: LandaliaAccessTokenInterceptor,
        moshi: Moshi,
        networkingConstants: NetworkingConstants,
    ): Retrofit = retrofit(
        OkHttpClient.Builder().addInterceptor(landaliaAccessTokenInterceptor),
        moshi,
        networkingConstants,
    )

    /**
     * Nothing is cached. If the service or the active network is missing, the chain yields null,
     * and '== true' turns that into false.
     */
    @Provides
    fun provideReachabilityGateway(application: Application): ReachabilityGateway = object : ReachabilityGateway {
        @Suppress("DEPRECATION")
        override fun isReachable(): Boolean =
            application.getSystemService(ConnectivityManager::class.java)?.activeNetworkInfo?.isConnected == true
    }

    /**
     * Returns the same flow every time, typed as read-only so collectors cannot emit into it.
     */
    @Provides
    @Singleton
    @Named("Responses")
    fun provideResponses(): Flow<Response> = responses

    /**
     * OkHttp runs interceptors in the order they are added. The emitting lambda is therefore
     * outermost and sees the response after authentication, access token and timeout have run; if
     * any of them throws, nothing is emitted. tryEmit never suspends. With no collector the
     * response is dropped, and once a collector lags 16 behind, further responses are skipped.
     */
    @Provides
    @Singleton
    fun provideRetrofit(
        authenticationInterceptor: AuthenticationInterceptor,
        landaliaAccessTokenInterceptor: LandaliaAccessTokenInterceptor,
        moshi: Moshi,
        networkingConstants: NetworkingConstants,
    ): Retrofit = retrofit(
        OkHttpClient.Builder()
            .addInterceptor { chain -> chain.proceed(chain.request()).also { responses.tryEmit(it) } }
            .addInterceptor(authenticationInterceptor)
            .addInterceptor(landaliaAccessTokenInterceptor)
            .addInterceptor(TimeoutInterceptor),
        moshi,
        networkingConstants,
    )

    /**
     * Retrofit's baseUrl throws unless the URL's path ends in '/', so mobileApiBackendUrl must
     * keep that form. Each call builds its own OkHttpClient from the builder it is given.
     */
    private fun retrofit(client: OkHttpClient.Builder, moshi: Moshi, networkingConstants: NetworkingConstants) =
        Retrofit.Builder()
            .baseUrl(networkingConstants.mobileApiBackendUrl)
            .client(client.build())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
}
