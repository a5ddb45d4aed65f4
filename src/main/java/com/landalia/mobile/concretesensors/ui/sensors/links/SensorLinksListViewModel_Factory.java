/*
 * Creates SensorLinksListViewModel objects from four providers: database, dispatcher, saved state
 * handle and time series service. Unlike the comparative curing and temperature differentials
 * factories, it takes no BLE status use case. The constructor stores the providers untouched.
 * get() resolves them in that order and passes the values to newInstance, which invokes the view
 * model constructor.
 */
package com.landalia.mobile.concretesensors.ui.sensors.links;

import androidx.lifecycle.SavedStateHandle;

import com.landalia.mobile.concretesensors.localstorage.database.AppDatabase;
import com.landalia.mobile.concretesensors.model.DispatcherProvider;
import com.landalia.mobile.concretesensors.ui.sensors.internal.TimeSeriesService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SensorLinksListViewModel_Factory implements Factory<SensorLinksListViewModel> {
  // Providers rather than values are held, so each dependency is obtained only when get() runs.
  private final Provider<AppDatabase> databaseProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<TimeSeriesService> timeSeriesServiceProvider;

  public SensorLinksListViewModel_Factory(Provider<AppDatabase> databaseProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TimeSeriesService> timeSeriesServiceProvider) {
    this.databaseProvider = databaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.timeSeriesServiceProvider = timeSeriesServiceProvider;
  }

  @Override
  public SensorLinksListViewModel get() {
    // Each invocation resolves all four providers and constructs a new view model; this factory
    // keeps no instance.
    return newInstance(databaseProvider.get(), dispatcherProvider.get(), savedStateHandleProvider.get(), timeSeriesServiceProvider.get());
  }

  public static SensorLinksListViewModel_Factory create(Provider<AppDatabase> databaseProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TimeSeriesService> timeSeriesServiceProvider) {
    return new SensorLinksListViewModel_Factory(databaseProvider, dispatcherProvider, savedStateHandleProvider, timeSeriesServiceProvider);
  }

  // Constructs the view model directly from resolved values, with parameters in the same order
  // get() uses.
  public static SensorLinksListViewModel newInstance(AppDatabase database,
      DispatcherProvider dispatcherProvider, SavedStateHandle savedStateHandle,
      TimeSeriesService timeSeriesService) {
    return new SensorLinksListViewModel(database, dispatcherProvider, savedStateHandle, timeSeriesService);
  }
}
