/*
 * Builds SensorsListViewModel instances as a Dagger Factory. The constructor stores three
 * providers, and get() pulls one value from each and passes them to newInstance, which calls the
 * view model constructor with the database, the BLE status use case and the saved state handle, in
 * that order. create() is a static shortcut to the constructor. newInstance can be called on its
 * own when the three arguments are already at hand, with no providers involved.
 */
package com.landalia.mobile.concretesensors.ui.sensors.list;

import androidx.lifecycle.SavedStateHandle;

import com.landalia.mobile.concretesensors.ble.GetSensorBleStatusUseCase;
import com.landalia.mobile.concretesensors.localstorage.database.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SensorsListViewModel_Factory implements Factory<SensorsListViewModel> {
  private final Provider<AppDatabase> databaseProvider;

  private final Provider<GetSensorBleStatusUseCase> getSensorBleStatusProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SensorsListViewModel_Factory(Provider<AppDatabase> databaseProvider,
      Provider<GetSensorBleStatusUseCase> getSensorBleStatusProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.databaseProvider = databaseProvider;
    this.getSensorBleStatusProvider = getSensorBleStatusProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SensorsListViewModel get() {
    // Each call asks every provider again, so whether two view models share a database or use case
    // depends on how those providers are scoped, not on this factory.
    return newInstance(databaseProvider.get(), getSensorBleStatusProvider.get(), savedStateHandleProvider.get());
  }

  public static SensorsListViewModel_Factory create(Provider<AppDatabase> databaseProvider,
      Provider<GetSensorBleStatusUseCase> getSensorBleStatusProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SensorsListViewModel_Factory(databaseProvider, getSensorBleStatusProvider, savedStateHandleProvider);
  }

  /**
   * The parameter order here must match the SensorsListViewModel constructor, since the arguments
   * are forwarded positionally.
   */
  public static SensorsListViewModel newInstance(AppDatabase database,
      GetSensorBleStatusUseCase getSensorBleStatus, SavedStateHandle savedStateHandle) {
    return new SensorsListViewModel(database, getSensorBleStatus, savedStateHandle);
  }
}
