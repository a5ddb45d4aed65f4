/*
 * Supplies the Base64Gateway through NetworkingModule with no dependencies; create() returns one
 * shared factory instance.
 */
package com.landalia.mobile.concretesensors.di;

import com.landalia.mobile.concretesensors.networking.Base64Gateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkingModule_ProvideBase64GatewayFactory implements Factory<Base64Gateway> {
  @Override
  public Base64Gateway get() {
    return provideBase64Gateway();
  }

  public static NetworkingModule_ProvideBase64GatewayFactory create() {
    // The holder instance is created once, when the JVM first initialises InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static Base64Gateway provideBase64Gateway() {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(NetworkingModule.INSTANCE.provideBase64Gateway());
  }

  private static final class InstanceHolder {
    private static final NetworkingModule_ProvideBase64GatewayFactory INSTANCE = new NetworkingModule_ProvideBase64GatewayFactory();
  }
}
