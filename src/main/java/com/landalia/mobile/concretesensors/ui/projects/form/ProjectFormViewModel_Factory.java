/*
 * Builds ProjectFormViewModel objects for Dagger from three providers: one for the database, one
 * for the saved state handle and one for the sync engine. The constructor only stores the
 * providers. Each get call asks all three for a value and passes the results to newInstance, so
 * every call yields a new view model.
 */
package com.landalia.mobile.concretesensors.ui.projects.form;

import androidx.lifecycle.SavedStateHandle;

import com.landalia.mobile.concretesensors.localstorage.database.AppDatabase;
import com.landalia.mobile.concretesensors.sync.SyncEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectFormViewModel_Factory implements Factory<ProjectFormViewModel> {
  private final Provider<AppDatabase> databaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SyncEngine> syncEngineProvider;

  public ProjectFormViewModel_Factory(Provider<AppDatabase> databaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SyncEngine> syncEngineProvider) {
    this.databaseProvider = databaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.syncEngineProvider = syncEngineProvider;
  }

  @Override
  public ProjectFormViewModel get() {
    // The values must be passed in the view model constructor's order: database, saved state
    // handle, sync engine.
    return newInstance(databaseProvider.get(), savedStateHandleProvider.get(), syncEngineProvider.get());
  }

  /**
   * Static entry point that wraps the three providers in a new factory.
   */
  public static ProjectFormViewModel_Factory create(Provider<AppDatabase> databaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SyncEngine> syncEngineProvider) {
    return new ProjectFormViewModel_Factory(databaseProvider, savedStateHandleProvider, syncEngineProvider);
  }

  /**
   * Builds the view model directly, without providers, for callers that already hold the
   * dependencies.
   */
  public static ProjectFormViewModel newInstance(AppDatabase database,
      SavedStateHandle savedStateHandle, SyncEngine syncEngine) {
    return new ProjectFormViewModel(database, savedStateHandle, syncEngine);
  }
}
