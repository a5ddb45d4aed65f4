/*
 * Builds JoinProjectViewModel objects for Dagger from four providers: backend, database, saved
 * state handle and sync engine. The constructor only stores the providers, and none is called
 * until get. Each get call asks all four for a value and passes them to newInstance, which always
 * constructs a new view model.
 */
package com.landalia.mobile.concretesensors.ui.projects.join;

import androidx.lifecycle.SavedStateHandle;

import com.landalia.mobile.concretesensors.localstorage.database.AppDatabase;
import com.landalia.mobile.concretesensors.networking.Backend;
import com.landalia.mobile.concretesensors.sync.SyncEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JoinProjectViewModel_Factory implements Factory<JoinProjectViewModel> {
  private final Provider<Backend> backendProvider;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SyncEngine> syncEngineProvider;

  /**
   * Only keeps the four providers; nothing is resolved here, so building the factory has no effect
   * on the dependencies.
   */
  public JoinProjectViewModel_Factory(Provider<Backend> backendProvider,
      Provider<AppDatabase> databaseProvider, Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SyncEngine> syncEngineProvider) {
    this.backendProvider = backendProvider;
    this.databaseProvider = databaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.syncEngineProvider = syncEngineProvider;
  }

  @Override
  public JoinProjectViewModel get() {
    // The order backend, database, saved state handle, sync engine must match the
    // JoinProjectViewModel constructor's parameters.
    return newInstance(backendProvider.get(), databaseProvider.get(), savedStateHandleProvider.get(), syncEngineProvider.get());
  }

  /**
   * Static entry point that wraps the four providers in a new factory.
   */
  public static JoinProjectViewModel_Factory create(Provider<Backend> backendProvider,
      Provider<AppDatabase> databaseProvider, Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SyncEngine> syncEngineProvider) {
    return new JoinProjectViewModel_Factory(backendProvider, databaseProvider, savedStateHandleProvider, syncEngineProvider);
  }

  /**
   * Builds the view model directly from dependencies the caller already holds, skipping the
   * providers.
   */
  public static JoinProjectViewModel newInstance(Backend backend, AppDatabase database,
      SavedStateHandle savedStateHandle, SyncEngine syncEngine) {
    return new JoinProjectViewModel(backend, database, savedStateHandle, syncEngine);
  }
}
