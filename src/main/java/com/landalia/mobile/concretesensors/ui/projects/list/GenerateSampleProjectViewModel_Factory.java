/*
 * Builds GenerateSampleProjectViewModel objects for Dagger from six providers: the application,
 * asset gateway, data collection creator, database, file system and sync engine. The constructor
 * only stores the providers. Each get call asks every provider for a value and passes the six
 * results to newInstance, which always constructs a new view model. create and newInstance are the
 * static entry points, one for wrapping providers and one for callers that already hold the
 * dependencies.
 */
package com.landalia.mobile.concretesensors.ui.projects.list;

import android.app.Application;

import com.landalia.mobile.concretesensors.ble.DataCollectionCreator;
import com.landalia.mobile.concretesensors.localstorage.database.AppDatabase;
import com.landalia.mobile.concretesensors.localstorage.filesystem.FileSystem;
import com.landalia.mobile.concretesensors.sync.SyncEngine;
import com.landalia.mobile.concretesensors.ui.shared.AssetGateway;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenerateSampleProjectViewModel_Factory implements Factory<GenerateSampleProjectViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AssetGateway> assetGatewayProvider;

  private final Provider<DataCollectionCreator> dataCollectionCreatorProvider;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<FileSystem> fileSystemProvider;

  private final Provider<SyncEngine> syncEngineProvider;

  /**
   * Only stores the six providers; no provider is called until get runs.
   */
  public GenerateSampleProjectViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AssetGateway> assetGatewayProvider,
      Provider<DataCollectionCreator> dataCollectionCreatorProvider,
      Provider<AppDatabase> databaseProvider, Provider<FileSystem> fileSystemProvider,
      Provider<SyncEngine> syncEngineProvider) {
    this.applicationProvider = applicationProvider;
    this.assetGatewayProvider = assetGatewayProvider;
    this.dataCollectionCreatorProvider = dataCollectionCreatorProvider;
    this.databaseProvider = databaseProvider;
    this.fileSystemProvider = fileSystemProvider;
    this.syncEngineProvider = syncEngineProvider;
  }

  @Override
  public GenerateSampleProjectViewModel get() {
    // Each provider is queried once per call, in the order of the view model constructor's
    // parameters. A provider that builds new objects therefore gives each view model its own
    // instance.
    return newInstance(applicationProvider.get(), assetGatewayProvider.get(), dataCollectionCreatorProvider.get(), databaseProvider.get(), fileSystemProvider.get(), syncEngineProvider.get());
  }

  /**
   * Static entry point that wraps the six providers in a new factory.
   */
  public static GenerateSampleProjectViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<AssetGateway> assetGatewayProvider,
      Provider<DataCollectionCreator> dataCollectionCreatorProvider,
      Provider<AppDatabase> databaseProvider, Provider<FileSystem> fileSystemProvider,
      Provider<SyncEngine> syncEngineProvider) {
    return new GenerateSampleProjectViewModel_Factory(applicationProvider, assetGatewayProvider, dataCollectionCreatorProvider, databaseProvider, fileSystemProvider, syncEngineProvider);
  }

  /**
   * Builds the view model directly from the six dependencies, without any provider, keeping the
   * same argument order as get.
   */
  public static GenerateSampleProjectViewModel newInstance(Application application,
      AssetGateway assetGateway, DataCollectionCreator dataCollectionCreator,
      AppDatabase database, FileSystem fileSystem, SyncEngine syncEngine) {
    return new GenerateSampleProjectViewModel(application, assetGateway, dataCollectionCreator, database, fileSystem, syncEngine);
  }
}
