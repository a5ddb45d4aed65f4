/*
 * Creates TemperatureDifferentialsViewModel objects from five providers: database, dispatcher, BLE
 * status use case, saved state handle and time series service. These are the same five the
 * comparative curing factory takes. The constructor and create() only store the providers. get()
 * resolves them in that order and passes the results to newInstance, which invokes the view model
 * constructor.
 */
package com.landalia.mobile.concretesensors.ui.sensors.links;

import androidx.lifecycle.SavedStateHandle;

import com.landalia.mobile.concretesensors.ble.GetSensorBleStatusUseCase;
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
public final class TemperatureDifferentialsViewModel_Factory implements Factory<TemperatureDifferentialsViewModel> {
  // Holding providers instead of values defers resolution of every dependency until get() is
  // called, so a provider that fails only throws at that point.
  private final Provider<AppDatabase> databaseProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<GetSensorBleStatusUseCase> getSensorBleStatusProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<TimeSeriesService> timeSeriesServiceProvider;

  public TemperatureDifferentialsViewModel_Factory(Provider<AppDatabase> databaseProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetSensorBleStatusUseCase> getSensorBleStatusProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TimeSeriesService> timeSeriesServiceProvider) {
    this.databaseProvider = databaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.getSensorBleStatusProvider = getSensorBleStatusProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.timeSeriesServiceProvider = timeSeriesServiceProvider;
  }

  @Override
  public TemperatureDifferentialsViewModel get() {
    // Each call obtains fresh values from all five providers and builds a separate view model;
    // nothing is cached here.
    return newInstance(databaseProvider.get(), dispatcherProvider.get(), getSensorBleStatusProvider.get(), savedStateHandleProvider.get(), timeSeriesServiceProvider.get());
  }

  // Returns a new factory per call, in contrast to the key factories in this package, which hand
  // back one shared instance.
  public static TemperatureDifferentialsViewModel_Factory create(
      Provider<AppDatabase> databaseProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetSensorBleStatusUseCase> getSensorBleStatusProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TimeSeriesService> timeSeriesServiceProvider) {
    return new TemperatureDifferentialsViewModel_Factory(databaseProvider, dispatcherProvider, getSensorBleStatusProvider, savedStateHandleProvider, timeSeriesServiceProvider);
  }

  // Direct construction from resolved values; the parameter order mirrors the view model
  // constructor it calls and the order get() resolves providers.
  public static TemperatureDifferentialsViewModel newInstance(AppDatabase database,
      DispatcherProvider dispatcherProvider, GetSensorBleStatusUseCase getSensorBleStatus,
      SavedStateHandle savedStateHandle, TimeSeriesService timeSeriesService) {
    return new TemperatureDifferentialsViewModel(database, dispatcherProvider, getSensorBleStatus, savedStateHandle, timeSeriesService);
  }
}
