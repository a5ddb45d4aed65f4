/*
 * Builds PourFormViewModel instances for Dagger from three providers: a database, a saved-state
 * handle and a sync engine. The providers are stored once at construction. Each get call reads all
 * three and hands their values to the view model's constructor through newInstance, so every call
 * builds a new view model from whatever the providers return at that moment.
 */
package com.landalia.mobile.concretesensors.ui.pours.form;

import androidx.lifecycle.SavedStateHandle;

import com.landalia.mobile.concretesensors.localstorage.database.AppDatabase;
import com.landalia.mobile.concretesensors.sync.SyncEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PourFormViewModel_Factory implements Factory<PourFormViewModel> {
  private final Provider<AppDatabase> databaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SyncEngine> syncEngineProvider;

  public PourFormViewModel_Factory(Provider<AppDatabase> databaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SyncEngine> syncEngineProvider) {
    this.databaseProvider = databaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.syncEngineProvider = syncEngineProvider;
  }

  @Override
  public PourFormViewModel get() {
    // The arguments must stay in the constructor's order (database, saved-state handle, sync
    // engine), because newInstance passes them through by position.
    return newInstance(databaseProvider.get(), savedStateHandleProvider.get(), syncEngineProvider.get());
  }

  /**
   * Static entry point that wraps the given providers without resolving any of them yet; nothing
   * is read until get is called.
   */
  public static PourFormViewModel_Factory create(Provider<AppDatabase> databaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SyncEngine> syncEngineProvider) {
    return new PourFormViewModel_Factory(databaseProvider, savedStateHandleProvider, syncEngineProvider);
  }

  /**
   * Lets code that already holds the three dependencies build the view model directly, without a
   * factory or providers.
   */
  public static PourFormViewModel newInstance(AppDatabase database,
      SavedStateHandle savedStateHandle, SyncEngine syncEngine) {
    return new PourFormViewModel(database, savedStateHandle, syncEngine);
  }
}
