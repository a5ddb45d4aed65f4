/*
 * Produces AlertsListViewModel instances from an AppDatabase provider and a SyncEngine provider
 * kept in final fields. get resolves both providers and delegates to newInstance, so every call
 * builds a new view model. create and newInstance let callers bypass the constructor or the
 * providers.
 */
package com.landalia.mobile.concretesensors.ui.alerts;

import com.landalia.mobile.concretesensors.localstorage.database.AppDatabase;
import com.landalia.mobile.concretesensors.sync.SyncEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlertsListViewModel_Factory implements Factory<AlertsListViewModel> {
  private final Provider<AppDatabase> databaseProvider;

  private final Provider<SyncEngine> syncEngineProvider;

  public AlertsListViewModel_Factory(Provider<AppDatabase> databaseProvider,
      Provider<SyncEngine> syncEngineProvider) {
    this.databaseProvider = databaseProvider;
    this.syncEngineProvider = syncEngineProvider;
  }

  @Override
  public AlertsListViewModel get() {
    // The database comes first and the sync engine second, which matches the view model
    // constructor.
    return newInstance(databaseProvider.get(), syncEngineProvider.get());
  }

  public static AlertsListViewModel_Factory create(Provider<AppDatabase> databaseProvider,
      Provider<SyncEngine> syncEngineProvider) {
    return new AlertsListViewModel_Factory(databaseProvider, syncEngineProvider);
  }

  public static AlertsListViewModel newInstance(AppDatabase database, SyncEngine syncEngine) {
    return new AlertsListViewModel(database, syncEngine);
  }
}
