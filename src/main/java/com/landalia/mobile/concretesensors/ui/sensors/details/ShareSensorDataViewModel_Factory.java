/*
 * Builds ShareSensorDataViewModel instances from four stored providers: the database, a file
 * system, saved state and the time-series service. Each get() pulls one value from every provider
 * and passes them through newInstance, which also serves on its own when the dependencies are
 * already built; create only wraps the constructor.
 */
package com.landalia.mobile.concretesensors.ui.sensors.details;

import androidx.lifecycle.SavedStateHandle;

import com.landalia.mobile.concretesensors.localstorage.database.AppDatabase;
import com.landalia.mobile.concretesensors.localstorage.filesystem.FileSystem;
import com.landalia.mobile.concretesensors.ui.sensors.internal.TimeSeriesService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ShareSensorDataViewModel_Factory implements Factory<ShareSensorDataViewModel> {
  // Kept as providers rather than values so that each get() can ask for its dependencies anew.
  private final Provider<AppDatabase> databaseProvider;

  private final Provider<FileSystem> fileSystemProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<TimeSeriesService> timeSeriesServiceProvider;

  public ShareSensorDataViewModel_Factory(Provider<AppDatabase> databaseProvider,
      Provider<FileSystem> fileSystemProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TimeSeriesService> timeSeriesServiceProvider) {
    this.databaseProvider = databaseProvider;
    this.fileSystemProvider = fileSystemProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.timeSeriesServiceProvider = timeSeriesServiceProvider;
  }

  @Override
  public ShareSensorDataViewModel get() {
    // Providers are read on every call, so each view model gets what its providers return at that
    // moment, shared or new.
    return newInstance(databaseProvider.get(), fileSystemProvider.get(), savedStateHandleProvider.get(), timeSeriesServiceProvider.get());
  }

  public static ShareSensorDataViewModel_Factory create(Provider<AppDatabase> databaseProvider,
      Provider<FileSystem> fileSystemProvider, Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TimeSeriesService> timeSeriesServiceProvider) {
    return new ShareSensorDataViewModel_Factory(databaseProvider, fileSystemProvider, savedStateHandleProvider, timeSeriesServiceProvider);
  }

  // Parameter order follows the ShareSensorDataViewModel constructor: database, then fileSystem,
  // saved state and timeSeriesService last.
  public static ShareSensorDataViewModel newInstance(AppDatabase database, FileSystem fileSystem,
      SavedStateHandle savedStateHandle, TimeSeriesService timeSeriesService) {
    return new ShareSensorDataViewModel(database, fileSystem, savedStateHandle, timeSeriesService);
  }
}
