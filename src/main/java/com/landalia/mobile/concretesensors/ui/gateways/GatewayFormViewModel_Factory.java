/*
 * Builds GatewayFormViewModel instances from three providers: an AppDatabase, a SavedStateHandle
 * and a SyncEngine. The constructor only stores the providers and reads none of them. Each get
 * call then pulls one value from each provider and passes them through newInstance, which returns
 * a new view model.
 */
package com.landalia.mobile.concretesensors.ui.gateways;

import androidx.lifecycle.SavedStateHandle;

import com.landalia.mobile.concretesensors.localstorage.database.AppDatabase;
import com.landalia.mobile.concretesensors.sync.SyncEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GatewayFormViewModel_Factory implements Factory<GatewayFormViewModel> {
  private final Provider<AppDatabase> databaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SyncEngine> syncEngineProvider;

  public GatewayFormViewModel_Factory(Provider<AppDatabase> databaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SyncEngine> syncEngineProvider) {
    this.databaseProvider = databaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.syncEngineProvider = syncEngineProvider;
  }

  @Override
  public GatewayFormViewModel get() {
    // Every call asks all three providers again, so whether the database or sync engine is shared
    // between view models depends on how those providers are scoped, not on this factory.
    return newInstance(databaseProvider.get(), savedStateHandleProvider.get(), syncEngineProvider.get());
  }

  public static GatewayFormViewModel_Factory create(Provider<AppDatabase> databaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SyncEngine> syncEngineProvider) {
    return new GatewayFormViewModel_Factory(databaseProvider, savedStateHandleProvider, syncEngineProvider);
  }

  /**
   * Static path for callers that already hold all three dependencies and need no providers.
   */
  public static GatewayFormViewModel newInstance(AppDatabase database,
      SavedStateHandle savedStateHandle, SyncEngine syncEngine) {
    return new GatewayFormViewModel(database, savedStateHandle, syncEngine);
  }
}
