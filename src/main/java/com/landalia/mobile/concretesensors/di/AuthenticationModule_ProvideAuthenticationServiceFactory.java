/*
 * Supplies AuthenticationService by asking a provider for an AuthenticationServiceImpl and passing
 * it through the module. The module returns that same object typed as the interface, so this
 * factory only adapts the type. get() asks the provider each time, so any reuse of one instance
 * depends on how that provider behaves.
 */
package com.landalia.mobile.concretesensors.di;

import com.landalia.mobile.concretesensors.authentication.AuthenticationService;
import com.landalia.mobile.concretesensors.authentication.AuthenticationServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthenticationModule_ProvideAuthenticationServiceFactory implements Factory<AuthenticationService> {
  /**
   * Asked for a fresh AuthenticationServiceImpl on every get(); the factory keeps no reference to
   * the result.
   */
  private final Provider<AuthenticationServiceImpl> authenticationServiceImplProvider;

  public AuthenticationModule_ProvideAuthenticationServiceFactory(Provider<AuthenticationServiceImpl> authenticationServiceImplProvider) {
    this.authenticationServiceImplProvider = authenticationServiceImplProvider;
  }

  @Override
  public AuthenticationService get() {
    // The impl is resolved first, then handed to the module, which returns it unchanged.
    return provideAuthenticationService(authenticationServiceImplProvider.get());
  }

  public static AuthenticationModule_ProvideAuthenticationServiceFactory create(Provider<AuthenticationServiceImpl> authenticationServiceImplProvider) {
    return new AuthenticationModule_ProvideAuthenticationServiceFactory(authenticationServiceImplProvider);
  }

  public static AuthenticationService provideAuthenticationService(AuthenticationServiceImpl authenticationServiceImpl) {
    // Throws NullPointerException if the module method returns null; otherwise it returns the same
    // object it was given.
    return Preconditions.checkNotNullFromProvides(AuthenticationModule.INSTANCE.provideAuthenticationService(authenticationServiceImpl));
  }
}
