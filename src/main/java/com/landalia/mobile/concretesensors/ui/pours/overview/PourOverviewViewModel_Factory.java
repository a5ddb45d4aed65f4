/*
 * Builds PourOverviewViewModel instances for Dagger from a database provider and a saved-state
 * handle provider. Both providers are stored at construction. Each get call resolves them and
 * forwards their values through newInstance to the constructor, so every call yields a new view
 * model.
 */
package com.landalia.mobile.concretesensors.ui.pours.overview;

import androidx.lifecycle.SavedStateHandle;

import com.landalia.mobile.concretesensors.localstorage.database.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PourOverviewViewModel_Factory implements Factory<PourOverviewViewModel> {
  private final Provider<AppDatabase> databaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public PourOverviewViewModel_Factory(Provider<AppDatabase> databaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.databaseProvider = databaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PourOverviewViewModel get() {
    // The arguments must follow the constructor's order: database first, then the saved-state
    // handle.
    return newInstance(databaseProvider.get(), savedStateHandleProvider.get());
  }

  public static PourOverviewViewModel_Factory create(Provider<AppDatabase> databaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PourOverviewViewModel_Factory(databaseProvider, savedStateHandleProvider);
  }

  /**
   * Static builder for callers that already hold both dependencies and need no factory.
   */
  public static PourOverviewViewModel newInstance(AppDatabase database,
      SavedStateHandle savedStateHandle) {
    return new PourOverviewViewModel(database, savedStateHandle);
  }
}
