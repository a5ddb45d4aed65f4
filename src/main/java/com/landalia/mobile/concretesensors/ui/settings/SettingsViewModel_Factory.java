/*
 * Creates SettingsViewModel objects from an AppDatabase and a KeyValueStore taken from providers.
 * get() resolves both values, and newInstance is the only path to the constructor.
 */
package com.landalia.mobile.concretesensors.ui.settings;

import com.landalia.mobile.concretesensors.localstorage.database.AppDatabase;
import com.landalia.mobile.concretesensors.localstorage.keyvalue.KeyValueStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<AppDatabase> databaseProvider;

  private final Provider<KeyValueStore> keyValueStoreProvider;

  public SettingsViewModel_Factory(Provider<AppDatabase> databaseProvider,
      Provider<KeyValueStore> keyValueStoreProvider) {
    this.databaseProvider = databaseProvider;
    this.keyValueStoreProvider = keyValueStoreProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Both providers are asked on each call, so each call gives a new view model. Whether the
    // database or the store is shared depends on their bindings.
    return newInstance(databaseProvider.get(), keyValueStoreProvider.get());
  }

  public static SettingsViewModel_Factory create(Provider<AppDatabase> databaseProvider,
      Provider<KeyValueStore> keyValueStoreProvider) {
    return new SettingsViewModel_Factory(databaseProvider, keyValueStoreProvider);
  }

  public static SettingsViewModel newInstance(AppDatabase database, KeyValueStore keyValueStore) {
    return new SettingsViewModel(database, keyValueStore);
  }
}
