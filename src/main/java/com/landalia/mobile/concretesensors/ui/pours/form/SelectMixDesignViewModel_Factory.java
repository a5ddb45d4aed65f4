/*
 * Builds SelectMixDesignViewModel instances for Dagger from two providers: a database and a
 * saved-state handle. Both providers are kept from construction. Each get call resolves them and
 * passes their values through newInstance to the constructor, so every call yields a new view
 * model.
 */
package com.landalia.mobile.concretesensors.ui.pours.form;

import androidx.lifecycle.SavedStateHandle;

import com.landalia.mobile.concretesensors.localstorage.database.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectMixDesignViewModel_Factory implements Factory<SelectMixDesignViewModel> {
  private final Provider<AppDatabase> databaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SelectMixDesignViewModel_Factory(Provider<AppDatabase> databaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.databaseProvider = databaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SelectMixDesignViewModel get() {
    // Argument order (database, then saved-state handle) must match the view model constructor.
    return newInstance(databaseProvider.get(), savedStateHandleProvider.get());
  }

  public static SelectMixDesignViewModel_Factory create(Provider<AppDatabase> databaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SelectMixDesignViewModel_Factory(databaseProvider, savedStateHandleProvider);
  }

  /**
   * Static builder for callers that already hold both dependencies and need no factory instance.
   */
  public static SelectMixDesignViewModel newInstance(AppDatabase database,
      SavedStateHandle savedStateHandle) {
    return new SelectMixDesignViewModel(database, savedStateHandle);
  }
}
