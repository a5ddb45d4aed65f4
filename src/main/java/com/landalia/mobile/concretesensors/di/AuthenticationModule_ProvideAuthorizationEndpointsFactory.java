/*
 * Supplies AuthorizationEndpoints by taking a Retrofit from its provider and letting the module
 * call retrofit.create on the endpoints interface. The Retrofit it receives is the one the module
 * builds under the "authorization" name. That Retrofit has redirects switched off, so calls made
 * through these endpoints return redirect responses instead of following them.
 */
package com.landalia.mobile.concretesensors.di;

import com.landalia.mobile.concretesensors.authentication.AuthorizationEndpoints;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AuthenticationModule_ProvideAuthorizationEndpointsFactory implements Factory<AuthorizationEndpoints> {
  private final Provider<Retrofit> retrofitProvider;

  public AuthenticationModule_ProvideAuthorizationEndpointsFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthorizationEndpoints get() {
    // A Retrofit is taken from the provider on every get(), and a new endpoints proxy is created
    // from it each time.
    return provideAuthorizationEndpoints(retrofitProvider.get());
  }

  public static AuthenticationModule_ProvideAuthorizationEndpointsFactory create(Provider<Retrofit> retrofitProvider) {
    return new AuthenticationModule_ProvideAuthorizationEndpointsFactory(retrofitProvider);
  }

  /**
   * Throws NullPointerException if the module's result is null; otherwise it returns the proxy
   * from retrofit.create.
   */
  public static AuthorizationEndpoints provideAuthorizationEndpoints(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AuthenticationModule.INSTANCE.provideAuthorizationEndpoints(retrofit));
  }
}
