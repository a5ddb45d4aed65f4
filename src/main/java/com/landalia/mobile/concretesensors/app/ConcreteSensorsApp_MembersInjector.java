/*
 * Puts five dependencies into the fields of an existing ConcreteSensorsApp: the Room database, the
 * key-value store, the locale gateway, the startup tasks and the WorkManager worker factory. Each
 * one is held as a Provider and is resolved only when injectMembers runs. That method calls get()
 * once per provider and passes the result to a matching static setter. The static setters can also
 * be called on their own to set a single field without going through a Provider.
 */
package com.landalia.mobile.concretesensors.app;

import androidx.hilt.work.HiltWorkerFactory;

import com.landalia.mobile.concretesensors.app.startup.StartupTasks;
import com.landalia.mobile.concretesensors.localstorage.database.RoomAppDatabase;
import com.landalia.mobile.concretesensors.localstorage.keyvalue.KeyValueStore;
import com.landalia.mobile.concretesensors.ui.authentication.LocaleGateway;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConcreteSensorsApp_MembersInjector implements MembersInjector<ConcreteSensorsApp> {
  private final Provider<RoomAppDatabase> databaseProvider;

  private final Provider<KeyValueStore> keyValueStoreProvider;

  private final Provider<LocaleGateway> localeGatewayProvider;

  private final Provider<StartupTasks> startupTasksProvider;

  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until injectMembers
   * runs.
   */
  public ConcreteSensorsApp_MembersInjector(Provider<RoomAppDatabase> databaseProvider,
      Provider<KeyValueStore> keyValueStoreProvider, Provider<LocaleGateway> localeGatewayProvider,
      Provider<StartupTasks> startupTasksProvider, Provider<HiltWorkerFactory> workerFactoryProvider) {
    this.databaseProvider = databaseProvider;
    this.keyValueStoreProvider = keyValueStoreProvider;
    this.localeGatewayProvider = localeGatewayProvider;
    this.startupTasksProvider = startupTasksProvider;
    this.workerFactoryProvider = workerFactoryProvider;
  }

  /**
   * Static entry point that does the same as the constructor and keeps the same argument order.
   */
  public static MembersInjector<ConcreteSensorsApp> create(
      Provider<RoomAppDatabase> databaseProvider, Provider<KeyValueStore> keyValueStoreProvider,
      Provider<LocaleGateway> localeGatewayProvider, Provider<StartupTasks> startupTasksProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider) {
    return new ConcreteSensorsApp_MembersInjector(databaseProvider, keyValueStoreProvider, localeGatewayProvider, startupTasksProvider, workerFactoryProvider);
  }

  /**
   * Every call resolves the providers again, so the app gets a shared object or a new one
   * depending only on what each provider returns. Fields are written in the order database,
   * key-value store, locale gateway, startup tasks, worker factory. If one get() throws, the
   * fields set before it stay assigned and the rest stay unset.
   */
  @Override
  public void injectMembers(ConcreteSensorsApp instance) {
    injectDatabase(instance, databaseProvider.get());
    injectKeyValueStore(instance, keyValueStoreProvider.get());
    injectLocaleGateway(instance, localeGatewayProvider.get());
    injectStartupTasks(instance, startupTasksProvider.get());
    injectWorkerFactory(instance, workerFactoryProvider.get());
  }

  /**
   * Writes straight to the field with no null check, so the field must be visible at package level
   * for this assignment to compile.
   */
  public static void injectDatabase(ConcreteSensorsApp instance, RoomAppDatabase database) {
    instance.database = database;
  }

  public static void injectKeyValueStore(ConcreteSensorsApp instance, KeyValueStore keyValueStore) {
    instance.keyValueStore = keyValueStore;
  }

  public static void injectLocaleGateway(ConcreteSensorsApp instance, LocaleGateway localeGateway) {
    instance.localeGateway = localeGateway;
  }

  public static void injectStartupTasks(ConcreteSensorsApp instance, StartupTasks startupTasks) {
    instance.startupTasks = startupTasks;
  }

  public static void injectWorkerFactory(ConcreteSensorsApp instance,
      HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }
}
