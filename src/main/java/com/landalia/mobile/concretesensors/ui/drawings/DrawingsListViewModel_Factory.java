/*
 * Builds DrawingsListViewModel instances for Dagger from providers of the database,
 * SavedStateHandle and sync engine. create just stores the three providers; get resolves each one
 * and hands the values to newInstance, which calls the constructor in the same order.
 */
package com.landalia.mobile.concretesensors.ui.drawings;

import androidx.lifecycle.SavedStateHandle;

import com.landalia.mobile.concretesensors.localstorage.database.AppDatabase;
import com.landalia.mobile.concretesensors.sync.SyncEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DrawingsListViewModel_Factory implements Factory<DrawingsListViewModel> {
  private final Provider<AppDatabase> databaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SyncEngine> syncEngineProvider;

  public DrawingsListViewModel_Factory(Provider<AppDatabase> databaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SyncEngine> syncEngineProvider) {
    this.databaseProvider = databaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.syncEngineProvider = syncEngineProvider;
  }

  /**
   * A new view model is made on every call, with each provider asked again, so shared dependencies
   * come only from providers that are themselves scoped.
   */
  @Override
  public DrawingsListViewModel get() {
    return newInstance(databaseProvider.get(), savedStateHandleProvider.get(), syncEngineProvider.get());
  }

  public static DrawingsListViewModel_Factory create(Provider<AppDatabase> databaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SyncEngine> syncEngineProvider) {
    return new DrawingsListViewModel_Factory(databaseProvider, savedStateHandleProvider, syncEngineProvider);
  }

  /**
   * Static path for callers that already hold resolved dependencies, bypassing the providers.
   */
  public static DrawingsListViewModel newInstance(AppDatabase database,
      SavedStateHandle savedStateHandle, SyncEngine syncEngine) {
    return new DrawingsListViewModel(database, savedStateHandle, syncEngine);
  }
}
