/*
 * Builds ProjectDetailsViewModel objects for Dagger from providers of AppDatabase,
 * SavedStateHandle and SyncEngine. The constructor only stores the providers. Each get() resolves
 * all three and passes them to newInstance, which calls the view model constructor, so every call
 * gives a new view model. Unlike the other view model factories in this package, it takes a
 * SyncEngine and no Backend.
 */
package com.landalia.mobile.concretesensors.ui.projects.details;

import androidx.lifecycle.SavedStateHandle;

import com.landalia.mobile.concretesensors.localstorage.database.AppDatabase;
import com.landalia.mobile.concretesensors.sync.SyncEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectDetailsViewModel_Factory implements Factory<ProjectDetailsViewModel> {
  private final Provider<AppDatabase> databaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SyncEngine> syncEngineProvider;

  public ProjectDetailsViewModel_Factory(Provider<AppDatabase> databaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SyncEngine> syncEngineProvider) {
    this.databaseProvider = databaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.syncEngineProvider = syncEngineProvider;
  }

  @Override
  public ProjectDetailsViewModel get() {
    // Resolves database, saved state and sync engine in that order to match the constructor
    // parameters.
    return newInstance(databaseProvider.get(), savedStateHandleProvider.get(), syncEngineProvider.get());
  }

  public static ProjectDetailsViewModel_Factory create(Provider<AppDatabase> databaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SyncEngine> syncEngineProvider) {
    return new ProjectDetailsViewModel_Factory(databaseProvider, savedStateHandleProvider, syncEngineProvider);
  }

  public static ProjectDetailsViewModel newInstance(AppDatabase database,
      SavedStateHandle savedStateHandle, SyncEngine syncEngine) {
    // If ProjectDetailsViewModel's constructor changes, this call and get() must change with it.
    return new ProjectDetailsViewModel(database, savedStateHandle, syncEngine);
  }
}
