/*
 * Supplies TimeSeriesService objects to Dagger from three providers: database, dispatcher and file
 * system. The constructor only stores the providers, so no dependency is resolved until get()
 * runs. get() then asks each provider for one value and hands all three to newInstance, which
 * calls the service constructor.
 */
package com.landalia.mobile.concretesensors.ui.sensors.internal;

import com.landalia.mobile.concretesensors.localstorage.database.AppDatabase;
import com.landalia.mobile.concretesensors.localstorage.filesystem.FileSystem;
import com.landalia.mobile.concretesensors.model.DispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TimeSeriesService_Factory implements Factory<TimeSeriesService> {
  private final Provider<AppDatabase> databaseProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<FileSystem> fileSystemProvider;

  public TimeSeriesService_Factory(Provider<AppDatabase> databaseProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<FileSystem> fileSystemProvider) {
    this.databaseProvider = databaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.fileSystemProvider = fileSystemProvider;
  }

  @Override
  public TimeSeriesService get() {
    // Resolves all three providers on every call, so each invocation builds a separate service;
    // this factory keeps no instance of its own.
    return newInstance(databaseProvider.get(), dispatcherProvider.get(), fileSystemProvider.get());
  }

  public static TimeSeriesService_Factory create(Provider<AppDatabase> databaseProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<FileSystem> fileSystemProvider) {
    return new TimeSeriesService_Factory(databaseProvider, dispatcherProvider, fileSystemProvider);
  }

  // Static entry point that constructs the service directly from already-resolved values, so
  // callers that hold them need no providers.
  public static TimeSeriesService newInstance(AppDatabase database,
      DispatcherProvider dispatcherProvider, FileSystem fileSystem) {
    return new TimeSeriesService(database, dispatcherProvider, fileSystem);
  }
}
