/*
 * Builds SyncRecentChangesUseCase objects for Dagger, combining a Backend, an AppDatabase and a
 * KeyValueStore. The constructor and create() only store the three providers, and nothing is
 * resolved until get(). That method reads each provider once and forwards the values to
 * newInstance, so separate get() calls give separate use cases.
 */
package com.landalia.mobile.concretesensors.sync;

import com.landalia.mobile.concretesensors.localstorage.database.AppDatabase;
import com.landalia.mobile.concretesensors.localstorage.keyvalue.KeyValueStore;
import com.landalia.mobile.concretesensors.networking.Backend;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncRecentChangesUseCase_Factory implements Factory<SyncRecentChangesUseCase> {
  private final Provider<Backend> backendProvider;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<KeyValueStore> keyValueStoreProvider;

  public SyncRecentChangesUseCase_Factory(Provider<Backend> backendProvider,
      Provider<AppDatabase> databaseProvider, Provider<KeyValueStore> keyValueStoreProvider) {
    this.backendProvider = backendProvider;
    this.databaseProvider = databaseProvider;
    this.keyValueStoreProvider = keyValueStoreProvider;
  }

  @Override
  public SyncRecentChangesUseCase get() {
    // Backend, database and store are resolved in that order; if one provider fails, the later
    // ones are not asked.
    return newInstance(backendProvider.get(), databaseProvider.get(), keyValueStoreProvider.get());
  }

  public static SyncRecentChangesUseCase_Factory create(Provider<Backend> backendProvider,
      Provider<AppDatabase> databaseProvider, Provider<KeyValueStore> keyValueStoreProvider) {
    return new SyncRecentChangesUseCase_Factory(backendProvider, databaseProvider, keyValueStoreProvider);
  }

  /**
   * Calls the constructor directly, so callers holding the three objects can build the use case
   * without providers.
   */
  public static SyncRecentChangesUseCase newInstance(Backend backend, AppDatabase database,
      KeyValueStore keyValueStore) {
    return new SyncRecentChangesUseCase(backend, database, keyValueStore);
  }
}
