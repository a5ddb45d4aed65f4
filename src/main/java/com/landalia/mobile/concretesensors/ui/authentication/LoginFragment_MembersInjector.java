/*
 * Fills the authenticationService field of an already existing LoginFragment instead of
 * constructing one. injectMembers takes a service from the provider given at construction and
 * passes it to the static injectAuthenticationService. That method assigns the field directly, so
 * the field cannot be private.
 */
package com.landalia.mobile.concretesensors.ui.authentication;

import com.landalia.mobile.concretesensors.authentication.AuthenticationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<AuthenticationService> authenticationServiceProvider;

  public LoginFragment_MembersInjector(
      Provider<AuthenticationService> authenticationServiceProvider) {
    this.authenticationServiceProvider = authenticationServiceProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<AuthenticationService> authenticationServiceProvider) {
    return new LoginFragment_MembersInjector(authenticationServiceProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // The provider is resolved on every call, so injecting the same fragment twice may replace its
    // service with a different instance.
    injectAuthenticationService(instance, authenticationServiceProvider.get());
  }

  public static void injectAuthenticationService(LoginFragment instance,
      AuthenticationService authenticationService) {
    instance.authenticationService = authenticationService;
  }
}
