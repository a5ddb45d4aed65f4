/*
 * Builds LinkSensorsUseCase objects for Dagger from a database provider and a sync engine
 * provider. The constructor and create() only store the providers. Each get() call asks both
 * providers for a value and passes them to newInstance, so it yields a new use case, though the
 * database and sync engine it receives may be shared if the providers return shared objects.
 */
package com.landalia.mobile.concretesensors.ui.sensors.internal;

import com.landalia.mobile.concretesensors.localstorage.database.AppDatabase;
import com.landalia.mobile.concretesensors.sync.SyncEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LinkSensorsUseCase_Factory implements Factory<LinkSensorsUseCase> {
  private final Provider<AppDatabase> databaseProvider;

  private final Provider<SyncEngine> syncEngineProvider;

  public LinkSensorsUseCase_Factory(Provider<AppDatabase> databaseProvider,
      Provider<SyncEngine> syncEngineProvider) {
    this.databaseProvider = databaseProvider;
    this.syncEngineProvider = syncEngineProvider;
  }

  @Override
  public LinkSensorsUseCase get() {
    // Resolves the database provider first, then the sync engine provider, matching the use case
    // constructor's parameter order.
    return newInstance(databaseProvider.get(), syncEngineProvider.get());
  }

  public static LinkSensorsUseCase_Factory create(Provider<AppDatabase> databaseProvider,
      Provider<SyncEngine> syncEngineProvider) {
    return new LinkSensorsUseCase_Factory(databaseProvider, syncEngineProvider);
  }

  public static LinkSensorsUseCase newInstance(AppDatabase database, SyncEngine syncEngine) {
    return new LinkSensorsUseCase(database, syncEngine);
  }
}
