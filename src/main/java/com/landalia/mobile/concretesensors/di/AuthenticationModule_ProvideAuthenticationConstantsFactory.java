/*
 * Supplies AuthenticationConstants to the Dagger graph by calling the Kotlin AuthenticationModule
 * object. The factory keeps no state, so one lazily created instance is handed out by create().
 * Each get() runs the module method again, which builds new constants from the host URL plus
 * "/oauth/", so nothing is cached here.
 */
package com.landalia.mobile.concretesensors.di;

import com.landalia.mobile.concretesensors.authentication.AuthenticationConstants;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthenticationModule_ProvideAuthenticationConstantsFactory implements Factory<AuthenticationConstants> {
  @Override
  public AuthenticationConstants get() {
    return provideAuthenticationConstants();
  }

  public static AuthenticationModule_ProvideAuthenticationConstantsFactory create() {
    // The holder class is initialised on the first create() call, which builds the one shared
    // instance.
    return InstanceHolder.INSTANCE;
  }

  public static AuthenticationConstants provideAuthenticationConstants() {
    // Throws NullPointerException if the module method returns null; otherwise it returns that
    // method's result.
    return Preconditions.checkNotNullFromProvides(AuthenticationModule.INSTANCE.provideAuthenticationConstants());
  }

  private static final class InstanceHolder {
    private static final AuthenticationModule_ProvideAuthenticationConstantsFactory INSTANCE = new AuthenticationModule_ProvideAuthenticationConstantsFactory();
  }
}
