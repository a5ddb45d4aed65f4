/*
 * Builds SelectSensorsViewModel instances from an AppDatabase and a SavedStateHandle, both reached
 * through providers. get() asks each provider for a value and hands the pair to newInstance, which
 * is the only place the constructor is called.
 */
package com.landalia.mobile.concretesensors.ui.sensors.select;

import androidx.lifecycle.SavedStateHandle;

import com.landalia.mobile.concretesensors.localstorage.database.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectSensorsViewModel_Factory implements Factory<SelectSensorsViewModel> {
  private final Provider<AppDatabase> databaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SelectSensorsViewModel_Factory(Provider<AppDatabase> databaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.databaseProvider = databaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SelectSensorsViewModel get() {
    // Both providers are asked again on every call, so each get() constructs a new view model.
    // Whether the database is shared depends on how its provider was bound.
    return newInstance(databaseProvider.get(), savedStateHandleProvider.get());
  }

  public static SelectSensorsViewModel_Factory create(Provider<AppDatabase> databaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SelectSensorsViewModel_Factory(databaseProvider, savedStateHandleProvider);
  }

  public static SelectSensorsViewModel newInstance(AppDatabase database,
      SavedStateHandle savedStateHandle) {
    return new SelectSensorsViewModel(database, savedStateHandle);
  }
}
