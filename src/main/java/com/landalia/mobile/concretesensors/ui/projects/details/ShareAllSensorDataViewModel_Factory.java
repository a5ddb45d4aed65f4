/*
 * Builds ShareAllSensorDataViewModel objects for Dagger from four providers: AppDatabase,
 * FileSystem, SavedStateHandle and TimeSeriesService. The constructor only stores the providers.
 * Each get() resolves all four and passes them to newInstance, so every call returns a separate
 * view model with its own saved-state handle. The static create wraps providers into a factory,
 * and newInstance builds directly from values already in hand.
 */
package com.landalia.mobile.concretesensors.ui.projects.details;

import androidx.lifecycle.SavedStateHandle;

import com.landalia.mobile.concretesensors.localstorage.database.AppDatabase;
import com.landalia.mobile.concretesensors.localstorage.filesystem.FileSystem;
import com.landalia.mobile.concretesensors.ui.sensors.internal.TimeSeriesService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareAllSensorDataViewModel_Factory implements Factory<ShareAllSensorDataViewModel> {
  /**
   * Each of the four provider fields pairs with one constructor parameter of the view model, in
   * the order declared here.
   */
  private final Provider<AppDatabase> databaseProvider;

  private final Provider<FileSystem> fileSystemProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<TimeSeriesService> timeSeriesServiceProvider;

  public ShareAllSensorDataViewModel_Factory(Provider<AppDatabase> databaseProvider,
      Provider<FileSystem> fileSystemProvider, Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TimeSeriesService> timeSeriesServiceProvider) {
    this.databaseProvider = databaseProvider;
    this.fileSystemProvider = fileSystemProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.timeSeriesServiceProvider = timeSeriesServiceProvider;
  }

  @Override
  public ShareAllSensorDataViewModel get() {
    // Resolves the providers in constructor order: database, file system, saved state, then
    // time-series service. A failure in any provider stops construction before the view model
    // exists.
    return newInstance(databaseProvider.get(), fileSystemProvider.get(), savedStateHandleProvider.get(), timeSeriesServiceProvider.get());
  }

  public static ShareAllSensorDataViewModel_Factory create(Provider<AppDatabase> databaseProvider,
      Provider<FileSystem> fileSystemProvider, Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TimeSeriesService> timeSeriesServiceProvider) {
    return new ShareAllSensorDataViewModel_Factory(databaseProvider, fileSystemProvider, savedStateHandleProvider, timeSeriesServiceProvider);
  }

  public static ShareAllSensorDataViewModel newInstance(AppDatabase database, FileSystem fileSystem,
      SavedStateHandle savedStateHandle, TimeSeriesService timeSeriesService) {
    // Any change to ShareAllSensorDataViewModel's constructor must also be made here, in get() and
    // in the factory's provider fields.
    return new ShareAllSensorDataViewModel(database, fileSystem, savedStateHandle, timeSeriesService);
  }
}
