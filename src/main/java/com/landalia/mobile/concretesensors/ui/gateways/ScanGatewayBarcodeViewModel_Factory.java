/*
 * Builds ScanGatewayBarcodeViewModel instances from a single AppDatabase provider. The constructor
 * only stores the provider. Each get call reads it once and passes the value to newInstance.
 */
package com.landalia.mobile.concretesensors.ui.gateways;

import com.landalia.mobile.concretesensors.localstorage.database.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanGatewayBarcodeViewModel_Factory implements Factory<ScanGatewayBarcodeViewModel> {
  private final Provider<AppDatabase> databaseProvider;

  public ScanGatewayBarcodeViewModel_Factory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ScanGatewayBarcodeViewModel get() {
    // The provider is asked again on every call, so its scoping decides whether the database is
    // shared.
    return newInstance(databaseProvider.get());
  }

  public static ScanGatewayBarcodeViewModel_Factory create(
      Provider<AppDatabase> databaseProvider) {
    return new ScanGatewayBarcodeViewModel_Factory(databaseProvider);
  }

  public static ScanGatewayBarcodeViewModel newInstance(AppDatabase database) {
    return new ScanGatewayBarcodeViewModel(database);
  }
}
