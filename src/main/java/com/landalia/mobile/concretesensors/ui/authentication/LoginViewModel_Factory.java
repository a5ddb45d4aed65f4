/*
 * Creates LoginViewModel objects from a single AuthenticationService provider stored at
 * construction. Every get resolves the provider and passes the service to newInstance, so each
 * call returns a new view model. create offers a static route to the same factory.
 */
package com.landalia.mobile.concretesensors.ui.authentication;

import com.landalia.mobile.concretesensors.authentication.AuthenticationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<AuthenticationService> authenticationServiceProvider;

  public LoginViewModel_Factory(Provider<AuthenticationService> authenticationServiceProvider) {
    this.authenticationServiceProvider = authenticationServiceProvider;
  }

  @Override
  public LoginViewModel get() {
    return newInstance(authenticationServiceProvider.get());
  }

  public static LoginViewModel_Factory create(
      Provider<AuthenticationService> authenticationServiceProvider) {
    return new LoginViewModel_Factory(authenticationServiceProvider);
  }

  public static LoginViewModel newInstance(AuthenticationService authenticationService) {
    return new LoginViewModel(authenticationService);
  }
}
