/*
 * Builds SelectDrawingViewModel instances from two providers, the database and saved state. get()
 * reads both and forwards them to the static newInstance, which can also be called directly with
 * ready values; create only wraps the constructor.
 */
package com.landalia.mobile.concretesensors.ui.sensors.form;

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
public final class SelectDrawingViewModel_Factory implements Factory<SelectDrawingViewModel> {
  private final Provider<AppDatabase> databaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SelectDrawingViewModel_Factory(Provider<AppDatabase> databaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.databaseProvider = databaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SelectDrawingViewModel get() {
    // Both providers are read on each call; nothing is cached between view models here.
    return newInstance(databaseProvider.get(), savedStateHandleProvider.get());
  }

  public static SelectDrawingViewModel_Factory create(Provider<AppDatabase> databaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SelectDrawingViewModel_Factory(databaseProvider, savedStateHandleProvider);
  }

  // Argument order matches the SelectDrawingViewModel constructor: database first, then saved
  // state.
  public static SelectDrawingViewModel newInstance(AppDatabase database,
      SavedStateHandle savedStateHandle) {
    return new SelectDrawingViewModel(database, savedStateHandle);
  }
}
