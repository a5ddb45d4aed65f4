/*
 * Builds DrawingFormViewModel instances for Dagger from providers of the database,
 * SavedStateHandle and sync engine. create only wraps the three providers; get resolves each and
 * passes the values to newInstance, which calls the constructor in that same order.
 */
package com.landalia.mobile.concretesensors.ui.drawings;

import androidx.lifecycle.SavedStateHandle;

import com.landalia.mobile.concretesensors.localstorage.database.AppDatabase;
import com.landalia.mobile.concretesensors.sync.SyncEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DrawingFormViewModel_Factory implements Factory<DrawingFormViewModel> {
  private final Provider<AppDatabase> databaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SyncEngine> syncEngineProvider;

  public DrawingFormViewModel_Factory(Provider<AppDatabase> databaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SyncEngine> syncEngineProvider) {
    this.databaseProvider = databaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.syncEngineProvider = syncEngineProvider;
  }

  /**
   * Every get asks each provider again and constructs a new view model, so sharing of the database
   * or sync engine depends on how their providers are scoped.
   */
  @Override
  public DrawingFormViewModel get() {
    return newInstance(databaseProvider.get(), savedStateHandleProvider.get(), syncEngineProvider.get());
  }

  public static DrawingFormViewModel_Factory create(Provider<AppDatabase> databaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SyncEngine> syncEngineProvider) {
    return new DrawingFormViewModel_Factory(databaseProvider, savedStateHandleProvider, syncEngineProvider);
  }

  /**
   * Static path for callers already holding resolved dependencies, skipping the providers
   * entirely.
   */
  public static DrawingFormViewModel newInstance(AppDatabase database,
      SavedStateHandle savedStateHandle, SyncEngine syncEngine) {
    return new DrawingFormViewModel(database, savedStateHandle, syncEngine);
  }
}
