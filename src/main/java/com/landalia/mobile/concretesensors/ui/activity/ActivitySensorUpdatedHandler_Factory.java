/*
 * Creates ActivitySensorUpdatedHandler instances by resolving an AppDatabase and a
 * SensorConnectionManager from providers stored at construction. get fetches both on every call
 * and passes them to newInstance, which calls the handler constructor. create is a static
 * alternative to calling the constructor.
 */
package com.landalia.mobile.concretesensors.ui.activity;

import com.landalia.mobile.concretesensors.ble.SensorConnectionManager;
import com.landalia.mobile.concretesensors.localstorage.database.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivitySensorUpdatedHandler_Factory implements Factory<ActivitySensorUpdatedHandler> {
  private final Provider<AppDatabase> databaseProvider;

  private final Provider<SensorConnectionManager> sensorConnectionManagerProvider;

  public ActivitySensorUpdatedHandler_Factory(Provider<AppDatabase> databaseProvider,
      Provider<SensorConnectionManager> sensorConnectionManagerProvider) {
    this.databaseProvider = databaseProvider;
    this.sensorConnectionManagerProvider = sensorConnectionManagerProvider;
  }

  @Override
  public ActivitySensorUpdatedHandler get() {
    // Nothing is cached here: each call builds a fresh handler, with the database first and the
    // connection manager second, as the constructor expects.
    return newInstance(databaseProvider.get(), sensorConnectionManagerProvider.get());
  }

  public static ActivitySensorUpdatedHandler_Factory create(
      Provider<AppDatabase> databaseProvider,
      Provider<SensorConnectionManager> sensorConnectionManagerProvider) {
    return new ActivitySensorUpdatedHandler_Factory(databaseProvider, sensorConnectionManagerProvider);
  }

  public static ActivitySensorUpdatedHandler newInstance(AppDatabase database,
      SensorConnectionManager sensorConnectionManager) {
    return new ActivitySensorUpdatedHandler(database, sensorConnectionManager);
  }
}
