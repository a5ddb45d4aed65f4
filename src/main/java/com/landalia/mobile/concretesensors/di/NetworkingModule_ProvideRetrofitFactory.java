/*
 * Supplies the main, unqualified Retrofit. It takes the authentication interceptor, access-token
 * interceptor, Moshi and NetworkingConstants from their providers and passes them to
 * NetworkingModule.provideRetrofit. That method chains the response-emitting interceptor first,
 * then authentication, access token and timeout, and builds the client on the constants' base URL.
 * Each get() builds a new client; the binding's @Singleton scope keeps one per app, and with it
 * one chain feeding the shared response flow.
 */
package com.landalia.mobile.concretesensors.di;

import com.landalia.mobile.concretesensors.networking.NetworkingConstants;
import com.landalia.mobile.concretesensors.networking.retrofit.interceptor.AuthenticationInterceptor;
import com.landalia.mobile.concretesensors.networking.retrofit.interceptor.LandaliaAccessTokenInterceptor;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkingModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<AuthenticationInterceptor> authenticationInterceptorProvider;

  private final Provider<LandaliaAccessTokenInterceptor> landaliaAccessTokenInterceptorProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<NetworkingConstants> networkingConstantsProvider;

  public NetworkingModule_ProvideRetrofitFactory(Provider<AuthenticationInterceptor> authenticationInterceptorProvider, Provider<LandaliaAccessTokenInterceptor> landaliaAccessTokenInterceptorProvider, Provider<Moshi> moshiProvider, Provider<NetworkingConstants> networkingConstantsProvider) {
    this.authenticationInterceptorProvider = authenticationInterceptorProvider;
    this.landaliaAccessTokenInterceptorProvider = landaliaAccessTokenInterceptorProvider;
    this.moshiProvider = moshiProvider;
    this.networkingConstantsProvider = networkingConstantsProvider;
  }

  @Override
  public Retrofit get() {
    // Each provider is called on every get(), in parameter order. Unscoped dependencies therefore
    // come out new for each client this factory builds.
    return provideRetrofit(authenticationInterceptorProvider.get(), landaliaAccessTokenInterceptorProvider.get(), moshiProvider.get(), networkingConstantsProvider.get());
  }

  public static NetworkingModule_ProvideRetrofitFactory create(Provider<AuthenticationInterceptor> authenticationInterceptorProvider, Provider<LandaliaAccessTokenInterceptor> landaliaAccessTokenInterceptorProvider, Provider<Moshi> moshiProvider, Provider<NetworkingConstants> networkingConstantsProvider) {
    return new NetworkingModule_ProvideRetrofitFactory(authenticationInterceptorProvider, landaliaAccessTokenInterceptorProvider, moshiProvider, networkingConstantsProvider);
  }

  public static Retrofit provideRetrofit(AuthenticationInterceptor authenticationInterceptor, LandaliaAccessTokenInterceptor landaliaAccessTokenInterceptor, Moshi moshi, NetworkingConstants networkingConstants) {
    // Throws a NullPointerException if the module returns null, so a failed build surfaces at
    // injection.
    return Preconditions.checkNotNullFromProvides(NetworkingModule.INSTANCE.provideRetrofit(authenticationInterceptor, landaliaAccessTokenInterceptor, moshi, networkingConstants));
  }
}
