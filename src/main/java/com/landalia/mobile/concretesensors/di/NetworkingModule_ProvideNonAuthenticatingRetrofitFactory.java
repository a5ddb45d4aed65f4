/*
 * Supplies the Retrofit published under the 'nonAuthenticating' name. It takes the access-token
 * interceptor, Moshi and NetworkingConstants from their providers and passes them to
 * NetworkingModule, which builds a client with only that interceptor. Requests through it are not
 * emitted to the shared response flow. The factory does not cache, so each get() builds a new
 * Retrofit and OkHttpClient; one instance per app comes from the binding's @Singleton scope.
 */
package com.landalia.mobile.concretesensors.di;

import com.landalia.mobile.concretesensors.networking.NetworkingConstants;
import com.landalia.mobile.concretesensors.networking.retrofit.interceptor.LandaliaAccessTokenInterceptor;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkingModule_ProvideNonAuthenticatingRetrofitFactory implements Factory<Retrofit> {
  private final Provider<LandaliaAccessTokenInterceptor> landaliaAccessTokenInterceptorProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<NetworkingConstants> networkingConstantsProvider;

  public NetworkingModule_ProvideNonAuthenticatingRetrofitFactory(Provider<LandaliaAccessTokenInterceptor> landaliaAccessTokenInterceptorProvider, Provider<Moshi> moshiProvider, Provider<NetworkingConstants> networkingConstantsProvider) {
    this.landaliaAccessTokenInterceptorProvider = landaliaAccessTokenInterceptorProvider;
    this.moshiProvider = moshiProvider;
    this.networkingConstantsProvider = networkingConstantsProvider;
  }

  @Override
  public Retrofit get() {
    // Providers are read in parameter order. Moshi and the constants are unscoped, so each new
    // client gets a fresh Moshi and the host URL current at that moment.
    return provideNonAuthenticatingRetrofit(landaliaAccessTokenInterceptorProvider.get(), moshiProvider.get(), networkingConstantsProvider.get());
  }

  public static NetworkingModule_ProvideNonAuthenticatingRetrofitFactory create(Provider<LandaliaAccessTokenInterceptor> landaliaAccessTokenInterceptorProvider, Provider<Moshi> moshiProvider, Provider<NetworkingConstants> networkingConstantsProvider) {
    return new NetworkingModule_ProvideNonAuthenticatingRetrofitFactory(landaliaAccessTokenInterceptorProvider, moshiProvider, networkingConstantsProvider);
  }

  public static Retrofit provideNonAuthenticatingRetrofit(LandaliaAccessTokenInterceptor landaliaAccessTokenInterceptor, Moshi moshi, NetworkingConstants networkingConstants) {
    // Throws a NullPointerException if the module returns null, so a broken client fails at
    // injection.
    return Preconditions.checkNotNullFromProvides(NetworkingModule.INSTANCE.provideNonAuthenticatingRetrofit(landaliaAccessTokenInterceptor, moshi, networkingConstants));
  }
}
