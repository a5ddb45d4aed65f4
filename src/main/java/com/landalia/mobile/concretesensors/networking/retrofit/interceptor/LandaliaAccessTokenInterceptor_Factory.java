/*
 * Supplies LandaliaAccessTokenInterceptor instances to Dagger, wiring in a KeyValueStore and
 * NetworkingConstants. The constructor and create() store the two providers without calling them;
 * get() resolves both at call time and hands the results to newInstance, so every get() yields a
 * new interceptor.
 */
package com.landalia.mobile.concretesensors.networking.retrofit.interceptor;

import com.landalia.mobile.concretesensors.localstorage.keyvalue.KeyValueStore;
import com.landalia.mobile.concretesensors.networking.NetworkingConstants;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LandaliaAccessTokenInterceptor_Factory implements Factory<LandaliaAccessTokenInterceptor> {
  private final Provider<KeyValueStore> keyValueStoreProvider;

  private final Provider<NetworkingConstants> networkingConstantsProvider;

  public LandaliaAccessTokenInterceptor_Factory(Provider<KeyValueStore> keyValueStoreProvider,
      Provider<NetworkingConstants> networkingConstantsProvider) {
    this.keyValueStoreProvider = keyValueStoreProvider;
    this.networkingConstantsProvider = networkingConstantsProvider;
  }

  @Override
  public LandaliaAccessTokenInterceptor get() {
    // The KeyValueStore is requested first; if either provider throws, the interceptor is never
    // constructed.
    return newInstance(keyValueStoreProvider.get(), networkingConstantsProvider.get());
  }

  public static LandaliaAccessTokenInterceptor_Factory create(
      Provider<KeyValueStore> keyValueStoreProvider,
      Provider<NetworkingConstants> networkingConstantsProvider) {
    return new LandaliaAccessTokenInterceptor_Factory(keyValueStoreProvider, networkingConstantsProvider);
  }

  /**
   * Lets callers that already hold both objects build an interceptor directly, bypassing the
   * providers.
   */
  public static LandaliaAccessTokenInterceptor newInstance(KeyValueStore keyValueStore,
      NetworkingConstants networkingConstants) {
    return new LandaliaAccessTokenInterceptor(keyValueStore, networkingConstants);
  }
}
