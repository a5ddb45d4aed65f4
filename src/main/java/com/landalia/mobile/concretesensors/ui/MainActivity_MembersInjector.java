/*
 * Fills six dependency fields on an existing MainActivity: three activity handlers, an
 * AuthenticationService, a KeyValueStore and a SyncEngine. Unlike the factories, nothing is
 * constructed here; the activity is created elsewhere and handed to injectMembers. That method
 * reads each provider once and assigns the result through a static per-field method. The static
 * methods write the fields directly, so the matching MainActivity fields cannot be private and
 * must be reachable from this package. This class assigns nothing until injectMembers runs.
 */
package com.landalia.mobile.concretesensors.ui;

import com.landalia.mobile.concretesensors.authentication.AuthenticationService;
import com.landalia.mobile.concretesensors.localstorage.keyvalue.KeyValueStore;
import com.landalia.mobile.concretesensors.sync.SyncEngine;
import com.landalia.mobile.concretesensors.ui.activity.ActivityNotRecentlySyncedHandler;
import com.landalia.mobile.concretesensors.ui.activity.ActivitySensorUpdatedHandler;
import com.landalia.mobile.concretesensors.ui.activity.ActivityUpgradeRequiredHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Each Provider field is read only inside injectMembers; the constructor stores the providers
   * without calling get().
   */
  private final Provider<ActivityNotRecentlySyncedHandler> activityNotRecentlySyncedHandlerProvider;

  private final Provider<ActivitySensorUpdatedHandler> activitySensorUpdatedHandlerProvider;

  private final Provider<ActivityUpgradeRequiredHandler> activityUpgradeRequiredHandlerProvider;

  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<KeyValueStore> keyValueStoreProvider;

  private final Provider<SyncEngine> syncEngineProvider;

  public MainActivity_MembersInjector(
      Provider<ActivityNotRecentlySyncedHandler> activityNotRecentlySyncedHandlerProvider,
      Provider<ActivitySensorUpdatedHandler> activitySensorUpdatedHandlerProvider,
      Provider<ActivityUpgradeRequiredHandler> activityUpgradeRequiredHandlerProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<KeyValueStore> keyValueStoreProvider, Provider<SyncEngine> syncEngineProvider) {
    this.activityNotRecentlySyncedHandlerProvider = activityNotRecentlySyncedHandlerProvider;
    this.activitySensorUpdatedHandlerProvider = activitySensorUpdatedHandlerProvider;
    this.activityUpgradeRequiredHandlerProvider = activityUpgradeRequiredHandlerProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.keyValueStoreProvider = keyValueStoreProvider;
    this.syncEngineProvider = syncEngineProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, so callers depend only on
   * injectMembers and not on this class.
   */
  public static MembersInjector<MainActivity> create(
      Provider<ActivityNotRecentlySyncedHandler> activityNotRecentlySyncedHandlerProvider,
      Provider<ActivitySensorUpdatedHandler> activitySensorUpdatedHandlerProvider,
      Provider<ActivityUpgradeRequiredHandler> activityUpgradeRequiredHandlerProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<KeyValueStore> keyValueStoreProvider, Provider<SyncEngine> syncEngineProvider) {
    return new MainActivity_MembersInjector(activityNotRecentlySyncedHandlerProvider, activitySensorUpdatedHandlerProvider, activityUpgradeRequiredHandlerProvider, authenticationServiceProvider, keyValueStoreProvider, syncEngineProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Fields are set in this fixed order; if a provider throws partway, the fields before it are
    // already assigned and the rest stay untouched.
    injectActivityNotRecentlySyncedHandler(instance, activityNotRecentlySyncedHandlerProvider.get());
    injectActivitySensorUpdatedHandler(instance, activitySensorUpdatedHandlerProvider.get());
    injectActivityUpgradeRequiredHandler(instance, activityUpgradeRequiredHandlerProvider.get());
    injectAuthenticationService(instance, authenticationServiceProvider.get());
    injectKeyValueStore(instance, keyValueStoreProvider.get());
    injectSyncEngine(instance, syncEngineProvider.get());
  }

  /**
   * Each static inject method writes one field with no checks, so a null argument stores null;
   * these methods can also be called alone to set a single field.
   */
  public static void injectActivityNotRecentlySyncedHandler(MainActivity instance,
      ActivityNotRecentlySyncedHandler activityNotRecentlySyncedHandler) {
    instance.activityNotRecentlySyncedHandler = activityNotRecentlySyncedHandler;
  }

  public static void injectActivitySensorUpdatedHandler(MainActivity instance,
      ActivitySensorUpdatedHandler activitySensorUpdatedHandler) {
    instance.activitySensorUpdatedHandler = activitySensorUpdatedHandler;
  }

  public static void injectActivityUpgradeRequiredHandler(MainActivity instance,
      ActivityUpgradeRequiredHandler activityUpgradeRequiredHandler) {
    instance.activityUpgradeRequiredHandler = activityUpgradeRequiredHandler;
  }

  public static void injectAuthenticationService(MainActivity instance,
      AuthenticationService authenticationService) {
    instance.authenticationService = authenticationService;
  }

  public static void injectKeyValueStore(MainActivity instance, KeyValueStore keyValueStore) {
    instance.keyValueStore = keyValueStore;
  }

  /**
   * This is the last field assigned by injectMembers, so it is set only after the five before it
   * succeed.
   */
  public static void injectSyncEngine(MainActivity instance, SyncEngine syncEngine) {
    instance.syncEngine = syncEngine;
  }
}
