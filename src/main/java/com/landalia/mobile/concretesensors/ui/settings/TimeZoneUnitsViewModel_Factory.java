/*
 * Creates TimeZoneUnitsViewModel objects by taking an AppDatabase and a SyncEngine from their
 * providers and passing them to newInstance, the only caller of the constructor.
 */
package com.landalia.mobile.concretesensors.ui.settings;

import com.landalia.mobile.concretesensors.localstorage.database.AppDatabase;
import com.landalia.mobile.concretesensors.sync.SyncEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimeZoneUnitsViewModel_Factory implements Factory<TimeZoneUnitsViewModel> {
  private final Provider<AppDatabase> databaseProvider;

  private final Provider<SyncEngine> syncEngineProvider;

  public TimeZoneUnitsViewModel_Factory(Provider<AppDatabase> databaseProvider,
      Provider<SyncEngine> syncEngineProvider) {
    this.databaseProvider = databaseProvider;
    this.syncEngineProvider = syncEngineProvider;
  }

  @Override
  public TimeZoneUnitsViewModel get() {
    // Both providers are asked on every call, so each get() yields a new view model. Whether the
    // dependencies are shared is decided by their bindings.
    return newInstance(databaseProvider.get(), syncEngineProvider.get());
  }

  public static TimeZoneUnitsViewModel_Factory create(Provider<AppDatabase> databaseProvider,
      Provider<SyncEngine> syncEngineProvider) {
    return new TimeZoneUnitsViewModel_Factory(databaseProvider, syncEngineProvider);
  }

  public static TimeZoneUnitsViewModel newInstance(AppDatabase database, SyncEngine syncEngine) {
    return new TimeZoneUnitsViewModel(database, syncEngine);
  }
}
