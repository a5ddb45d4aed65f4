/*
 * Builds AuthenticationInterceptor objects for Dagger from a Retrofit instance and a
 * KeyValueStore. The two providers are stored at construction and are only asked for values when
 * get() runs, so each get() call resolves both dependencies afresh and passes them to newInstance,
 * the one place the constructor is called.
 */
package com.landalia.mobile.concretesensors.networking.retrofit.interceptor;

import com.landalia.mobile.concretesensors.localstorage.keyvalue.KeyValueStore;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AuthenticationInterceptor_Factory implements Factory<AuthenticationInterceptor> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<KeyValueStore> keyValueStoreProvider;

  public AuthenticationInterceptor_Factory(Provider<Retrofit> retrofitProvider,
      Provider<KeyValueStore> keyValueStoreProvider) {
    this.retrofitProvider = retrofitProvider;
    this.keyValueStoreProvider = keyValueStoreProvider;
  }

  @Override
  public AuthenticationInterceptor get() {
    // Arguments are evaluated left to right, so the Retrofit provider is queried before the
    // KeyValueStore provider.
    return newInstance(retrofitProvider.get(), keyValueStoreProvider.get());
  }

  public static AuthenticationInterceptor_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<KeyValueStore> keyValueStoreProvider) {
    return new AuthenticationInterceptor_Factory(retrofitProvider, keyValueStoreProvider);
  }

  public static AuthenticationInterceptor newInstance(Retrofit retrofit,
      KeyValueStore keyValueStore) {
    return new AuthenticationInterceptor(retrofit, keyValueStore);
  }
}
