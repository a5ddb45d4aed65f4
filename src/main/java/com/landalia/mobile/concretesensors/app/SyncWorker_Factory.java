/*
 * Builds SyncWorker objects that need arguments only known at run time. The Context and
 * WorkerParameters arrive with each call, while the authentication service, key-value store and
 * sync engine come from providers stored at construction. get builds the worker first and then
 * sets its three fields through SyncWorker_MembersInjector's static setters. Because of that
 * order, those fields are still unset while the SyncWorker constructor runs.
 */
package com.landalia.mobile.concretesensors.app;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.landalia.mobile.concretesensors.authentication.AuthenticationService;
import com.landalia.mobile.concretesensors.localstorage.keyvalue.KeyValueStore;
import com.landalia.mobile.concretesensors.sync.SyncEngine;

import javax.inject.Provider;

public final class SyncWorker_Factory {
  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<KeyValueStore> keyValueStoreProvider;

  private final Provider<SyncEngine> syncEngineProvider;

  public SyncWorker_Factory(Provider<AuthenticationService> authenticationServiceProvider,
      Provider<KeyValueStore> keyValueStoreProvider, Provider<SyncEngine> syncEngineProvider) {
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.keyValueStoreProvider = keyValueStoreProvider;
    this.syncEngineProvider = syncEngineProvider;
  }

  /**
   * Each call resolves the three providers again, so two workers share a dependency only if its
   * provider returns the same object.
   */
  public SyncWorker get(Context appContext, WorkerParameters workerParams) {
    SyncWorker instance = newInstance(appContext, workerParams);
    SyncWorker_MembersInjector.injectAuthenticationService(instance, authenticationServiceProvider.get());
    SyncWorker_MembersInjector.injectKeyValueStore(instance, keyValueStoreProvider.get());
    SyncWorker_MembersInjector.injectSyncEngine(instance, syncEngineProvider.get());
    return instance;
  }

  public static SyncWorker_Factory create(Provider<AuthenticationService> authenticationServiceProvider,
      Provider<KeyValueStore> keyValueStoreProvider, Provider<SyncEngine> syncEngineProvider) {
    return new SyncWorker_Factory(authenticationServiceProvider, keyValueStoreProvider, syncEngineProvider);
  }

  /**
   * Plain construction with no field injection. A caller that uses this directly must set the
   * three fields itself, or they stay null.
   */
  public static SyncWorker newInstance(Context appContext, WorkerParameters workerParams) {
    return new SyncWorker(appContext, workerParams);
  }
}
