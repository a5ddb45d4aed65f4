/*
 * Constructs ComposeSupportEmailViewModel from three dependencies: a database, a file system and a
 * key-value store, each obtained from its own provider. get() asks all three providers in
 * constructor order and forwards the values to newInstance. create() only wraps the providers and
 * resolves nothing until get() runs.
 */
package com.landalia.mobile.concretesensors.ui.settings;

import com.landalia.mobile.concretesensors.localstorage.database.AppDatabase;
import com.landalia.mobile.concretesensors.localstorage.filesystem.FileSystem;
import com.landalia.mobile.concretesensors.localstorage.keyvalue.KeyValueStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComposeSupportEmailViewModel_Factory implements Factory<ComposeSupportEmailViewModel> {
  private final Provider<AppDatabase> databaseProvider;

  private final Provider<FileSystem> fileSystemProvider;

  private final Provider<KeyValueStore> keyValueStoreProvider;

  public ComposeSupportEmailViewModel_Factory(Provider<AppDatabase> databaseProvider,
      Provider<FileSystem> fileSystemProvider, Provider<KeyValueStore> keyValueStoreProvider) {
    this.databaseProvider = databaseProvider;
    this.fileSystemProvider = fileSystemProvider;
    this.keyValueStoreProvider = keyValueStoreProvider;
  }

  @Override
  public ComposeSupportEmailViewModel get() {
    // The providers are asked again on every call, so each call returns a new view model. The
    // dependencies themselves follow their own bindings.
    return newInstance(databaseProvider.get(), fileSystemProvider.get(), keyValueStoreProvider.get());
  }

  public static ComposeSupportEmailViewModel_Factory create(Provider<AppDatabase> databaseProvider,
      Provider<FileSystem> fileSystemProvider, Provider<KeyValueStore> keyValueStoreProvider) {
    return new ComposeSupportEmailViewModel_Factory(databaseProvider, fileSystemProvider, keyValueStoreProvider);
  }

  /**
   * Lets a caller that already holds all three dependencies build the view model without going
   * through the providers.
   */
  public static ComposeSupportEmailViewModel newInstance(AppDatabase database,
      FileSystem fileSystem, KeyValueStore keyValueStore) {
    return new ComposeSupportEmailViewModel(database, fileSystem, keyValueStore);
  }
}
