/*
 * Builds LogOutViewModel objects from a single AuthenticationService provider. The provider is
 * held in a final field and resolved on every get, which hands the service to newInstance and
 * returns a new view model each time. create is a static equivalent of the constructor.
 */
package com.landalia.mobile.concretesensors.ui.authentication;

import com.landalia.mobile.concretesensors.authentication.AuthenticationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogOutViewModel_Factory implements Factory<LogOutViewModel> {
  private final Provider<AuthenticationService> authenticationServiceProvider;

  public LogOutViewModel_Factory(Provider<AuthenticationService> authenticationServiceProvider) {
    this.authenticationServiceProvider = authenticationServiceProvider;
  }

  @Override
  public LogOutViewModel get() {
    return newInstance(authenticationServiceProvider.get());
  }

  public static LogOutViewModel_Factory create(
      Provider<AuthenticationService> authenticationServiceProvider) {
    return new LogOutViewModel_Factory(authenticationServiceProvider);
  }

  public static LogOutViewModel newInstance(AuthenticationService authenticationService) {
    return new LogOutViewModel(authenticationService);
  }
}
