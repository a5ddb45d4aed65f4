/*
 * Creates SensorLinkDetailsViewModel objects from a database provider and a saved state handle
 * provider. Only the providers are stored. get() resolves both, database first, and passes them to
 * newInstance, so every call builds a distinct view model.
 */
package com.landalia.mobile.concretesensors.ui.sensors.links;

import androidx.lifecycle.SavedStateHandle;

import com.landalia.mobile.concretesensors.localstorage.database.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SensorLinkDetailsViewModel_Factory implements Factory<SensorLinkDetailsViewModel> {
  private final Provider<AppDatabase> databaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SensorLinkDetailsViewModel_Factory(Provider<AppDatabase> databaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.databaseProvider = databaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SensorLinkDetailsViewModel get() {
    return newInstance(databaseProvider.get(), savedStateHandleProvider.get());
  }

  // Returns a new factory each time it is called, even when given the same providers.
  public static SensorLinkDetailsViewModel_Factory create(Provider<AppDatabase> databaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SensorLinkDetailsViewModel_Factory(databaseProvider, savedStateHandleProvider);
  }

  // Bypasses the providers entirely for callers that already hold both resolved values.
  public static SensorLinkDetailsViewModel newInstance(AppDatabase database,
      SavedStateHandle savedStateHandle) {
    return new SensorLinkDetailsViewModel(database, savedStateHandle);
  }
}
