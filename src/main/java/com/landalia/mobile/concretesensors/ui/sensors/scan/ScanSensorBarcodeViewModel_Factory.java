/*
 * Builds ScanSensorBarcodeViewModel instances as a Dagger Factory. The constructor keeps four
 * providers: database, file system, sensor linking use case and saved state handle. Each get()
 * call pulls a value from every provider and hands all four to newInstance, which invokes the view
 * model constructor. create() wraps the constructor as a static entry point. newInstance skips the
 * providers entirely for callers that already hold the four arguments.
 */
package com.landalia.mobile.concretesensors.ui.sensors.scan;

import androidx.lifecycle.SavedStateHandle;

import com.landalia.mobile.concretesensors.localstorage.database.AppDatabase;
import com.landalia.mobile.concretesensors.localstorage.filesystem.FileSystem;
import com.landalia.mobile.concretesensors.ui.sensors.internal.LinkSensorsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanSensorBarcodeViewModel_Factory implements Factory<ScanSensorBarcodeViewModel> {
  private final Provider<AppDatabase> databaseProvider;

  private final Provider<FileSystem> fileSystemProvider;

  private final Provider<LinkSensorsUseCase> linkSensorsProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ScanSensorBarcodeViewModel_Factory(Provider<AppDatabase> databaseProvider,
      Provider<FileSystem> fileSystemProvider, Provider<LinkSensorsUseCase> linkSensorsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.databaseProvider = databaseProvider;
    this.fileSystemProvider = fileSystemProvider;
    this.linkSensorsProvider = linkSensorsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ScanSensorBarcodeViewModel get() {
    // The providers are queried on every call, so sharing of the database, file system or use case
    // between view models is decided by the providers' scoping, not here.
    return newInstance(databaseProvider.get(), fileSystemProvider.get(), linkSensorsProvider.get(), savedStateHandleProvider.get());
  }

  public static ScanSensorBarcodeViewModel_Factory create(Provider<AppDatabase> databaseProvider,
      Provider<FileSystem> fileSystemProvider, Provider<LinkSensorsUseCase> linkSensorsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ScanSensorBarcodeViewModel_Factory(databaseProvider, fileSystemProvider, linkSensorsProvider, savedStateHandleProvider);
  }

  /**
   * Arguments are forwarded positionally, so this order must match the ScanSensorBarcodeViewModel
   * constructor. For example, swapping the database and file system would not compile because
   * their types differ.
   */
  public static ScanSensorBarcodeViewModel newInstance(AppDatabase database, FileSystem fileSystem,
      LinkSensorsUseCase linkSensors, SavedStateHandle savedStateHandle) {
    return new ScanSensorBarcodeViewModel(database, fileSystem, linkSensors, savedStateHandle);
  }
}
