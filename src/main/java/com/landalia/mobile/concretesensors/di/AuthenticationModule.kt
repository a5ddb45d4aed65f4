package com.landalia.mobile.concretesensors.di

import com.landalia.mobile.concretesensors.authentication.AuthenticationConstants
import com.landalia.mobile.concretesensors.authentication.AuthenticationService
import com.landalia.mobile.concretesensors.authentication.AuthenticationServiceImpl
import com.landalia.mobile.concretesensors.authentication.AuthorizationEndpoints
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object AuthenticationModule {

    /**
     * The sign-in service lives under "oauth/" of the host named by [HOST_URL_PROPERTY]; its
     * callback URL is matched by prefix, so the redirect URI is an http URL on the same host.
     */
    @Provides
    fun provideAuthenticationConstants(): AuthenticationConstants {
        val baseUrl = "${NetworkingModule.hostUrl()}/oauth/"
        return AuthenticationConstants(
            authorizationBaseUrl = baseUrl,
            clientID = "concretesensors-android",
            redirectUri = "${baseUrl}callback",
        )
    }

    @Provides
    @Singleton
    fun provideAuthenticationService(authenticationServiceImpl: AuthenticationServiceImpl): AuthenticationService =
        authenticationServiceImpl

    @Provides
    fun provideAuthorizationEndpoints(@Named("authorization") retrofit: Retrofit): AuthorizationEndpoints =
        retrofit.create(AuthorizationEndpoints::class.java)

    /**
     * Redirects are not followed: the silent re-authorization reads each hop's Location itself.
     */
    @Provides
    @Singleton
    @Named("authorization")
    fun provideAuthorizationRetrofit(authenticationConstants: AuthenticationConstants, moshi: Moshi): Retrofit =
        Retrofit.Builder()
            .baseUrl(authenticationConstants.authorizationBaseUrl)
            .client(OkHttpClient.Builder().followRedirects(false).followSslRedirects(false).build())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
}
