/*
 * Builds ActivityNotRecentlySyncedHandler objects for Dagger by taking an AuthenticationService, a
 * KeyValueStore and a SyncEngine from three providers and passing them to the handler's
 * constructor. The providers are stored when this factory is constructed and are only queried
 * inside get. Each get therefore asks every provider again and returns a new handler, and whether
 * the three dependencies are shared depends on how those providers are scoped. Callers that
 * already hold the three objects can use newInstance directly.
 */
package com.landalia.mobile.concretesensors.ui.activity;

import com.landalia.mobile.concretesensors.authentication.AuthenticationService;
import com.landalia.mobile.concretesensors.localstorage.keyvalue.KeyValueStore;
import com.landalia.mobile.concretesensors.sync.SyncEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityNotRecentlySyncedHandler_Factory implements Factory<ActivityNotRecentlySyncedHandler> {
  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<KeyValueStore> keyValueStoreProvider;

  private final Provider<SyncEngine> syncEngineProvider;

  public ActivityNotRecentlySyncedHandler_Factory(
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<KeyValueStore> keyValueStoreProvider, Provider<SyncEngine> syncEngineProvider) {
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.keyValueStoreProvider = keyValueStoreProvider;
    this.syncEngineProvider = syncEngineProvider;
  }

  @Override
  public ActivityNotRecentlySyncedHandler get() {
    // The providers are resolved in constructor-argument order: authentication service, then
    // key-value store, then sync engine.
    return newInstance(authenticationServiceProvider.get(), keyValueStoreProvider.get(), syncEngineProvider.get());
  }

  public static ActivityNotRecentlySyncedHandler_Factory create(
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<KeyValueStore> keyValueStoreProvider, Provider<SyncEngine> syncEngineProvider) {
    return new ActivityNotRecentlySyncedHandler_Factory(authenticationServiceProvider, keyValueStoreProvider, syncEngineProvider);
  }

  public static ActivityNotRecentlySyncedHandler newInstance(
      AuthenticationService authenticationService, KeyValueStore keyValueStore,
      SyncEngine syncEngine) {
    return new ActivityNotRecentlySyncedHandler(authenticationService, keyValueStore, syncEngine);
  }
}
