/*
 * Produces SyncEngineImpl instances for Dagger from four dependencies: Backend, AppDatabase,
 * DispatcherProvider and KeyValueStore. The factory holds one provider per dependency and defers
 * every lookup to get(), which feeds the resolved values to newInstance in constructor order. The
 * create() method and the constructor are two equivalent ways to build the factory itself.
 */
package com.landalia.mobile.concretesensors.sync;

import com.landalia.mobile.concretesensors.localstorage.database.AppDatabase;
import com.landalia.mobile.concretesensors.localstorage.keyvalue.KeyValueStore;
import com.landalia.mobile.concretesensors.model.DispatcherProvider;
import com.landalia.mobile.concretesensors.networking.Backend;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncEngineImpl_Factory implements Factory<SyncEngineImpl> {
  private final Provider<Backend> backendProvider;

  private final Provider<AppDatabase> databaseProvider;

  /**
   * Despite its name, this field is a javax Provider that yields a DispatcherProvider, not the
   * DispatcherProvider itself.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<KeyValueStore> keyValueStoreProvider;

  public SyncEngineImpl_Factory(Provider<Backend> backendProvider,
      Provider<AppDatabase> databaseProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<KeyValueStore> keyValueStoreProvider) {
    this.backendProvider = backendProvider;
    this.databaseProvider = databaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.keyValueStoreProvider = keyValueStoreProvider;
  }

  @Override
  public SyncEngineImpl get() {
    // The four providers are queried left to right; one that throws leaves the later ones
    // unqueried, and no engine is built.
    return newInstance(backendProvider.get(), databaseProvider.get(), dispatcherProvider.get(), keyValueStoreProvider.get());
  }

  public static SyncEngineImpl_Factory create(Provider<Backend> backendProvider,
      Provider<AppDatabase> databaseProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<KeyValueStore> keyValueStoreProvider) {
    return new SyncEngineImpl_Factory(backendProvider, databaseProvider, dispatcherProvider, keyValueStoreProvider);
  }

  public static SyncEngineImpl newInstance(Backend backend, AppDatabase database,
      DispatcherProvider dispatcherProvider, KeyValueStore keyValueStore) {
    return new SyncEngineImpl(backend, database, dispatcherProvider, keyValueStore);
  }
}
