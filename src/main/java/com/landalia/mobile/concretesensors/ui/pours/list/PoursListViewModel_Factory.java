/*
 * Builds PoursListViewModel instances for Dagger from three providers: a database, a saved-state
 * handle and a sensor connection status service. The providers are captured once in the
 * constructor. Each get call resolves all three and passes their values through newInstance to the
 * view model's constructor, so each call produces a new view model. The static create and
 * newInstance methods offer the same path without, or with, already resolved dependencies.
 */
package com.landalia.mobile.concretesensors.ui.pours.list;

import androidx.lifecycle.SavedStateHandle;

import com.landalia.mobile.concretesensors.ble.SensorConnectionStatusService;
import com.landalia.mobile.concretesensors.localstorage.database.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PoursListViewModel_Factory implements Factory<PoursListViewModel> {
  private final Provider<AppDatabase> databaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Read on every get, together with the other two providers, so the view model receives whatever
   * instance this provider yields at that moment.
   */
  private final Provider<SensorConnectionStatusService> sensorConnectionStatusServiceProvider;

  public PoursListViewModel_Factory(Provider<AppDatabase> databaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SensorConnectionStatusService> sensorConnectionStatusServiceProvider) {
    this.databaseProvider = databaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sensorConnectionStatusServiceProvider = sensorConnectionStatusServiceProvider;
  }

  @Override
  public PoursListViewModel get() {
    // The argument order (database, saved-state handle, sensor connection status service) must
    // match newInstance and the view model constructor, because the values are passed by position.
    return newInstance(databaseProvider.get(), savedStateHandleProvider.get(), sensorConnectionStatusServiceProvider.get());
  }

  /**
   * Only stores the providers; none is resolved until get runs.
   */
  public static PoursListViewModel_Factory create(Provider<AppDatabase> databaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SensorConnectionStatusService> sensorConnectionStatusServiceProvider) {
    return new PoursListViewModel_Factory(databaseProvider, savedStateHandleProvider, sensorConnectionStatusServiceProvider);
  }

  /**
   * Static builder for callers that already hold all three dependencies.
   */
  public static PoursListViewModel newInstance(AppDatabase database,
      SavedStateHandle savedStateHandle, SensorConnectionStatusService sensorConnectionStatusService) {
    return new PoursListViewModel(database, savedStateHandle, sensorConnectionStatusService);
  }
}
