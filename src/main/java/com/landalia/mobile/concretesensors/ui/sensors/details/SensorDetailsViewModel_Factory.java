/*
 * Builds SensorDetailsViewModel instances from four providers: the constructor only stores them,
 * and each get() call pulls one value from every provider and passes them on to newInstance in a
 * fixed order. The static create wraps the constructor, and newInstance builds the view model
 * directly when the four dependencies are already at hand.
 */
package com.landalia.mobile.concretesensors.ui.sensors.details;

import androidx.lifecycle.SavedStateHandle;

import com.landalia.mobile.concretesensors.localstorage.database.AppDatabase;
import com.landalia.mobile.concretesensors.sync.SyncEngine;
import com.landalia.mobile.concretesensors.ui.sensors.internal.TimeSeriesService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SensorDetailsViewModel_Factory implements Factory<SensorDetailsViewModel> {
  private final Provider<AppDatabase> databaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SyncEngine> syncEngineProvider;

  private final Provider<TimeSeriesService> timeSeriesServiceProvider;

  public SensorDetailsViewModel_Factory(Provider<AppDatabase> databaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SyncEngine> syncEngineProvider,
      Provider<TimeSeriesService> timeSeriesServiceProvider) {
    this.databaseProvider = databaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.syncEngineProvider = syncEngineProvider;
    this.timeSeriesServiceProvider = timeSeriesServiceProvider;
  }

  // Providers are asked on every call and nothing is cached here, so whether a dependency is
  // shared between view models or new each time depends only on how its provider is scoped.
  @Override
  public SensorDetailsViewModel get() {
    return newInstance(databaseProvider.get(), savedStateHandleProvider.get(), syncEngineProvider.get(), timeSeriesServiceProvider.get());
  }

  public static SensorDetailsViewModel_Factory create(Provider<AppDatabase> databaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SyncEngine> syncEngineProvider,
      Provider<TimeSeriesService> timeSeriesServiceProvider) {
    return new SensorDetailsViewModel_Factory(databaseProvider, savedStateHandleProvider, syncEngineProvider, timeSeriesServiceProvider);
  }

  // Argument order must match the SensorDetailsViewModel constructor: database first, then saved
  // state, sync engine and timeSeriesService last.
  public static SensorDetailsViewModel newInstance(AppDatabase database,
      SavedStateHandle savedStateHandle, SyncEngine syncEngine, TimeSeriesService timeSeriesService) {
    return new SensorDetailsViewModel(database, savedStateHandle, syncEngine, timeSeriesService);
  }
}
