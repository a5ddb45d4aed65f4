/*
 * Builds DownloadPourReportViewModel instances from four providers: a Backend, an AppDatabase, a
 * FileSystem and a SavedStateHandle. The constructor only stores the providers. Each get call
 * reads every provider once, in the order backend, database, file system, saved state, and passes
 * the values to newInstance, which returns a new view model. No value is cached between calls.
 */
package com.landalia.mobile.concretesensors.ui.pours.details;

import androidx.lifecycle.SavedStateHandle;

import com.landalia.mobile.concretesensors.localstorage.database.AppDatabase;
import com.landalia.mobile.concretesensors.localstorage.filesystem.FileSystem;
import com.landalia.mobile.concretesensors.networking.Backend;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadPourReportViewModel_Factory implements Factory<DownloadPourReportViewModel> {
  private final Provider<Backend> backendProvider;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<FileSystem> fileSystemProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public DownloadPourReportViewModel_Factory(Provider<Backend> backendProvider,
      Provider<AppDatabase> databaseProvider, Provider<FileSystem> fileSystemProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.backendProvider = backendProvider;
    this.databaseProvider = databaseProvider;
    this.fileSystemProvider = fileSystemProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public DownloadPourReportViewModel get() {
    // All four providers are asked again on every call. Whether the backend, database or file
    // system is shared between view models therefore depends on how those providers are scoped.
    return newInstance(backendProvider.get(), databaseProvider.get(), fileSystemProvider.get(), savedStateHandleProvider.get());
  }

  public static DownloadPourReportViewModel_Factory create(Provider<Backend> backendProvider,
      Provider<AppDatabase> databaseProvider, Provider<FileSystem> fileSystemProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new DownloadPourReportViewModel_Factory(backendProvider, databaseProvider, fileSystemProvider, savedStateHandleProvider);
  }

  /**
   * Static path for callers that already hold all four dependencies. The argument order matches
   * the view model constructor.
   */
  public static DownloadPourReportViewModel newInstance(Backend backend, AppDatabase database,
      FileSystem fileSystem, SavedStateHandle savedStateHandle) {
    return new DownloadPourReportViewModel(backend, database, fileSystem, savedStateHandle);
  }
}
