/*
 * Supplies the Retrofit used for authorization calls. It resolves AuthenticationConstants and
 * Moshi from their providers and hands both to the module. The module uses authorizationBaseUrl
 * (the host URL plus "/oauth/") as the base URL and attaches a Moshi converter. It also builds a
 * new OkHttpClient that follows neither plain nor SSL redirects.
 */
package com.landalia.mobile.concretesensors.di;

import com.landalia.mobile.concretesensors.authentication.AuthenticationConstants;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AuthenticationModule_ProvideAuthorizationRetrofitFactory implements Factory<Retrofit> {
  private final Provider<AuthenticationConstants> authenticationConstantsProvider;

  private final Provider<Moshi> moshiProvider;

  public AuthenticationModule_ProvideAuthorizationRetrofitFactory(Provider<AuthenticationConstants> authenticationConstantsProvider, Provider<Moshi> moshiProvider) {
    this.authenticationConstantsProvider = authenticationConstantsProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // Both dependencies are resolved on every call, and each call builds a new client and
    // Retrofit, because this factory stores neither.
    return provideAuthorizationRetrofit(authenticationConstantsProvider.get(), moshiProvider.get());
  }

  public static AuthenticationModule_ProvideAuthorizationRetrofitFactory create(Provider<AuthenticationConstants> authenticationConstantsProvider, Provider<Moshi> moshiProvider) {
    return new AuthenticationModule_ProvideAuthorizationRetrofitFactory(authenticationConstantsProvider, moshiProvider);
  }

  /**
   * Throws NullPointerException if the module returns null. Retrofit's builder rejects a base URL
   * that does not end in "/", and the "/oauth/" suffix meets that rule.
   */
  public static Retrofit provideAuthorizationRetrofit(AuthenticationConstants authenticationConstants, Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(AuthenticationModule.INSTANCE.provideAuthorizationRetrofit(authenticationConstants, moshi));
  }
}
