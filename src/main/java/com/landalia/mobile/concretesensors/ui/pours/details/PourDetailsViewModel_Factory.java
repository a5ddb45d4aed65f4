/*
 * Builds PourDetailsViewModel instances from three providers: an AppDatabase, a SavedStateHandle
 * and a SyncEngine. The constructor only stores the providers and reads none of them. Each get
 * call pulls one value from each provider and passes them through newInstance, which returns a new
 * view model.
 */
package com.landalia.mobile.concretesensors.ui.pours.details;

import androidx.lifecycle.SavedStateHandle;

import com.landalia.mobile.concretesensors.localstorage.database.AppDatabase;
import com.landalia.mobile.concretesensors.sync.SyncEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PourDetailsViewModel_Factory implements Factory<PourDetailsViewModel> {
  private final Provider<AppDatabase> databaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SyncEngine> syncEngineProvider;

  public PourDetailsViewModel_Factory(Provider<AppDatabase> databaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SyncEngine> syncEngineProvider) {
    this.databaseProvider = databaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.syncEngineProvider = syncEngineProvider;
  }

  @Override
  public PourDetailsViewModel get() {
    // Every call asks all three providers again, so sharing of the database and sync engine
    // depends on the providers' scoping.
    return newInstance(databaseProvider.get(), savedStateHandleProvider.get(), syncEngineProvider.get());
  }

  public static PourDetailsViewModel_Factory create(Provider<AppDatabase> databaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SyncEngine> syncEngineProvider) {
    return new PourDetailsViewModel_Factory(databaseProvider, savedStateHandleProvider, syncEngineProvider);
  }

  /**
   * Static path for callers that already hold the three dependencies and need no providers.
   */
  public static PourDetailsViewModel newInstance(AppDatabase database,
      SavedStateHandle savedStateHandle, SyncEngine syncEngine) {
    return new PourDetailsViewModel(database, savedStateHandle, syncEngine);
  }
}
