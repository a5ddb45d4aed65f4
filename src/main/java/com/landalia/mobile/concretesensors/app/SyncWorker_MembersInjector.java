/*
 * Sets the authentication service, key-value store and sync engine fields on an existing
 * SyncWorker. injectMembers takes one object from each stored Provider and passes it to a static
 * setter. SyncWorker_Factory calls these same setters directly after it constructs a worker.
 * Changing a setter's name or parameter type therefore also means changing that factory.
 */
package com.landalia.mobile.concretesensors.app;

import com.landalia.mobile.concretesensors.authentication.AuthenticationService;
import com.landalia.mobile.concretesensors.localstorage.keyvalue.KeyValueStore;
import com.landalia.mobile.concretesensors.sync.SyncEngine;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SyncWorker_MembersInjector implements MembersInjector<SyncWorker> {
  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<KeyValueStore> keyValueStoreProvider;

  private final Provider<SyncEngine> syncEngineProvider;

  public SyncWorker_MembersInjector(Provider<AuthenticationService> authenticationServiceProvider,
      Provider<KeyValueStore> keyValueStoreProvider, Provider<SyncEngine> syncEngineProvider) {
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.keyValueStoreProvider = keyValueStoreProvider;
    this.syncEngineProvider = syncEngineProvider;
  }

  public static MembersInjector<SyncWorker> create(
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<KeyValueStore> keyValueStoreProvider, Provider<SyncEngine> syncEngineProvider) {
    return new SyncWorker_MembersInjector(authenticationServiceProvider, keyValueStoreProvider, syncEngineProvider);
  }

  /**
   * Fields are written in a fixed order: authentication service, key-value store, sync engine.
   * Each get() runs just before its own assignment, so an exception leaves the later fields unset.
   */
  @Override
  public void injectMembers(SyncWorker instance) {
    injectAuthenticationService(instance, authenticationServiceProvider.get());
    injectKeyValueStore(instance, keyValueStoreProvider.get());
    injectSyncEngine(instance, syncEngineProvider.get());
  }

  public static void injectAuthenticationService(SyncWorker instance,
      AuthenticationService authenticationService) {
    instance.authenticationService = authenticationService;
  }

  public static void injectKeyValueStore(SyncWorker instance, KeyValueStore keyValueStore) {
    instance.keyValueStore = keyValueStore;
  }

  /**
   * Writes the field directly with no null check, so a null sync engine is stored unchanged.
   */
  public static void injectSyncEngine(SyncWorker instance, SyncEngine syncEngine) {
    instance.syncEngine = syncEngine;
  }
}
