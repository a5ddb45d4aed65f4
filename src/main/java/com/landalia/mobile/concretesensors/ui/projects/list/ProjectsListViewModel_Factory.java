/*
 * Builds ProjectsListViewModel objects for Dagger from two providers: the database and the sensor
 * connection status service. The constructor only stores the providers. Each get call asks both
 * providers for a value and passes them to newInstance, which always constructs a new view model.
 */
package com.landalia.mobile.concretesensors.ui.projects.list;

import com.landalia.mobile.concretesensors.ble.SensorConnectionStatusService;
import com.landalia.mobile.concretesensors.localstorage.database.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectsListViewModel_Factory implements Factory<ProjectsListViewModel> {
  private final Provider<AppDatabase> databaseProvider;

  private final Provider<SensorConnectionStatusService> sensorConnectionStatusServiceProvider;

  public ProjectsListViewModel_Factory(Provider<AppDatabase> databaseProvider,
      Provider<SensorConnectionStatusService> sensorConnectionStatusServiceProvider) {
    this.databaseProvider = databaseProvider;
    this.sensorConnectionStatusServiceProvider = sensorConnectionStatusServiceProvider;
  }

  @Override
  public ProjectsListViewModel get() {
    // The database comes first and the status service second, matching the ProjectsListViewModel
    // constructor.
    return newInstance(databaseProvider.get(), sensorConnectionStatusServiceProvider.get());
  }

  /**
   * Static entry point that wraps the two providers in a new factory.
   */
  public static ProjectsListViewModel_Factory create(Provider<AppDatabase> databaseProvider,
      Provider<SensorConnectionStatusService> sensorConnectionStatusServiceProvider) {
    return new ProjectsListViewModel_Factory(databaseProvider, sensorConnectionStatusServiceProvider);
  }

  /**
   * Builds the view model directly from dependencies the caller already holds.
   */
  public static ProjectsListViewModel newInstance(AppDatabase database,
      SensorConnectionStatusService sensorConnectionStatusService) {
    return new ProjectsListViewModel(database, sensorConnectionStatusService);
  }
}
