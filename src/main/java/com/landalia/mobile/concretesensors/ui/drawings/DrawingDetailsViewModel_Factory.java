/*
 * Builds DrawingDetailsViewModel instances for Dagger from four providers: the database, the BLE
 * status use case, SavedStateHandle and the sync engine. create only wraps the providers; get
 * resolves each one and passes the values to newInstance, which calls the constructor in that same
 * argument order.
 */
package com.landalia.mobile.concretesensors.ui.drawings;

import androidx.lifecycle.SavedStateHandle;

import com.landalia.mobile.concretesensors.ble.GetSensorBleStatusUseCase;
import com.landalia.mobile.concretesensors.localstorage.database.AppDatabase;
import com.landalia.mobile.concretesensors.sync.SyncEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DrawingDetailsViewModel_Factory implements Factory<DrawingDetailsViewModel> {
  private final Provider<AppDatabase> databaseProvider;

  private final Provider<GetSensorBleStatusUseCase> getSensorBleStatusProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SyncEngine> syncEngineProvider;

  public DrawingDetailsViewModel_Factory(Provider<AppDatabase> databaseProvider,
      Provider<GetSensorBleStatusUseCase> getSensorBleStatusProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SyncEngine> syncEngineProvider) {
    this.databaseProvider = databaseProvider;
    this.getSensorBleStatusProvider = getSensorBleStatusProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.syncEngineProvider = syncEngineProvider;
  }

  /**
   * Each call asks every provider again and makes a new view model, resolving dependencies in the
   * order database, BLE status, saved state, sync engine; a failure in any provider aborts
   * construction.
   */
  @Override
  public DrawingDetailsViewModel get() {
    return newInstance(databaseProvider.get(), getSensorBleStatusProvider.get(), savedStateHandleProvider.get(), syncEngineProvider.get());
  }

  public static DrawingDetailsViewModel_Factory create(
      Provider<AppDatabase> databaseProvider,
      Provider<GetSensorBleStatusUseCase> getSensorBleStatusProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SyncEngine> syncEngineProvider) {
    return new DrawingDetailsViewModel_Factory(databaseProvider, getSensorBleStatusProvider, savedStateHandleProvider, syncEngineProvider);
  }

  /**
   * Static path for callers that already hold resolved dependencies; the four parameter types are
   * distinct, so a swapped argument fails to compile rather than silently misbinding.
   */
  public static DrawingDetailsViewModel newInstance(AppDatabase database,
      GetSensorBleStatusUseCase getSensorBleStatus, SavedStateHandle savedStateHandle,
      SyncEngine syncEngine) {
    return new DrawingDetailsViewModel(database, getSensorBleStatus, savedStateHandle, syncEngine);
  }
}
