/*
 * Builds FindUnknownNearbySensorsUseCase from a BLE gateway, the app database and a
 * DispatcherProvider, each reached through a javax.inject.Provider. get() resolves the three in
 * constructor order and passes them to newInstance. create() only stores the providers.
 */
package com.landalia.mobile.concretesensors.ui.settings;

import com.landalia.mobile.concretesensors.ble.BleGateway;
import com.landalia.mobile.concretesensors.localstorage.database.AppDatabase;
import com.landalia.mobile.concretesensors.model.DispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindUnknownNearbySensorsUseCase_Factory implements Factory<FindUnknownNearbySensorsUseCase> {
  private final Provider<BleGateway> bleGatewayProvider;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public FindUnknownNearbySensorsUseCase_Factory(Provider<BleGateway> bleGatewayProvider,
      Provider<AppDatabase> databaseProvider, Provider<DispatcherProvider> dispatcherProvider) {
    this.bleGatewayProvider = bleGatewayProvider;
    this.databaseProvider = databaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public FindUnknownNearbySensorsUseCase get() {
    // Every call constructs a new use case. Nothing is cached in this factory.
    return newInstance(bleGatewayProvider.get(), databaseProvider.get(), dispatcherProvider.get());
  }

  public static FindUnknownNearbySensorsUseCase_Factory create(
      Provider<BleGateway> bleGatewayProvider, Provider<AppDatabase> databaseProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new FindUnknownNearbySensorsUseCase_Factory(bleGatewayProvider, databaseProvider, dispatcherProvider);
  }

  /**
   * Direct construction path for a caller that already holds all three dependencies and does not
   * need the providers.
   */
  public static FindUnknownNearbySensorsUseCase newInstance(BleGateway bleGateway,
      AppDatabase database, DispatcherProvider dispatcherProvider) {
    return new FindUnknownNearbySensorsUseCase(bleGateway, database, dispatcherProvider);
  }
}
