/*
 * Builds SensorFormViewModel instances from four providers: the database, the sensor-linking use
 * case, saved state and the sync engine. Each get() pulls one value from every provider and passes
 * them through newInstance, which also works on its own with ready dependencies; create only wraps
 * the constructor.
 */
package com.landalia.mobile.concretesensors.ui.sensors.form;

import androidx.lifecycle.SavedStateHandle;

import com.landalia.mobile.concretesensors.localstorage.database.AppDatabase;
import com.landalia.mobile.concretesensors.sync.SyncEngine;
import com.landalia.mobile.concretesensors.ui.sensors.internal.LinkSensorsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SensorFormViewModel_Factory implements Factory<SensorFormViewModel> {
  // Stored as providers so that each get() can fetch its dependencies anew.
  private final Provider<AppDatabase> databaseProvider;

  private final Provider<LinkSensorsUseCase> linkSensorsProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SyncEngine> syncEngineProvider;

  public SensorFormViewModel_Factory(Provider<AppDatabase> databaseProvider,
      Provider<LinkSensorsUseCase> linkSensorsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SyncEngine> syncEngineProvider) {
    this.databaseProvider = databaseProvider;
    this.linkSensorsProvider = linkSensorsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.syncEngineProvider = syncEngineProvider;
  }

  @Override
  public SensorFormViewModel get() {
    // Every provider is read on each call, so whether two view models share a dependency depends
    // on that provider's scope, not on this factory.
    return newInstance(databaseProvider.get(), linkSensorsProvider.get(), savedStateHandleProvider.get(), syncEngineProvider.get());
  }

  public static SensorFormViewModel_Factory create(Provider<AppDatabase> databaseProvider,
      Provider<LinkSensorsUseCase> linkSensorsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SyncEngine> syncEngineProvider) {
    return new SensorFormViewModel_Factory(databaseProvider, linkSensorsProvider, savedStateHandleProvider, syncEngineProvider);
  }

  // Parameter order matches the SensorFormViewModel constructor: database, linkSensors, saved
  // state, then syncEngine last.
  public static SensorFormViewModel newInstance(AppDatabase database,
      LinkSensorsUseCase linkSensors, SavedStateHandle savedStateHandle, SyncEngine syncEngine) {
    return new SensorFormViewModel(database, linkSensors, savedStateHandle, syncEngine);
  }
}
