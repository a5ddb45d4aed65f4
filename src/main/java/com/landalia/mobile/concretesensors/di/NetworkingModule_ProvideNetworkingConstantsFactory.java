/*
 * Supplies NetworkingConstants through NetworkingModule with no dependencies; create() returns one
 * shared factory instance.
 */
package com.landalia.mobile.concretesensors.di;

import com.landalia.mobile.concretesensors.networking.NetworkingConstants;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkingModule_ProvideNetworkingConstantsFactory implements Factory<NetworkingConstants> {
  @Override
  public NetworkingConstants get() {
    // Each get() builds new constants and reads the host property again through hostUrl(), so the
    // root URL is the one in force at that moment.
    return provideNetworkingConstants();
  }

  public static NetworkingModule_ProvideNetworkingConstantsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NetworkingConstants provideNetworkingConstants() {
    return Preconditions.checkNotNullFromProvides(NetworkingModule.INSTANCE.provideNetworkingConstants());
  }

  private static final class InstanceHolder {
    private static final NetworkingModule_ProvideNetworkingConstantsFactory INSTANCE = new NetworkingModule_ProvideNetworkingConstantsFactory();
  }
}
