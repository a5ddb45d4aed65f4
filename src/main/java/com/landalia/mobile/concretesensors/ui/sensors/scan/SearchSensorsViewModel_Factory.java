/*
 * Builds SearchSensorsViewModel instances as a Dagger Factory. get() pulls a BLE gateway and a
 * saved state handle from the stored providers and passes them through newInstance to the view
 * model constructor. create() is a static wrapper over the constructor, and newInstance serves
 * callers that already hold both arguments.
 */
package com.landalia.mobile.concretesensors.ui.sensors.scan;

import androidx.lifecycle.SavedStateHandle;

import com.landalia.mobile.concretesensors.ble.BleGateway;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchSensorsViewModel_Factory implements Factory<SearchSensorsViewModel> {
  private final Provider<BleGateway> bleGatewayProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SearchSensorsViewModel_Factory(Provider<BleGateway> bleGatewayProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.bleGatewayProvider = bleGatewayProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SearchSensorsViewModel get() {
    // Both providers are asked anew on each call, so whether view models share one BleGateway
    // depends on that provider's scoping.
    return newInstance(bleGatewayProvider.get(), savedStateHandleProvider.get());
  }

  public static SearchSensorsViewModel_Factory create(Provider<BleGateway> bleGatewayProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SearchSensorsViewModel_Factory(bleGatewayProvider, savedStateHandleProvider);
  }

  public static SearchSensorsViewModel newInstance(BleGateway bleGateway,
      SavedStateHandle savedStateHandle) {
    return new SearchSensorsViewModel(bleGateway, savedStateHandle);
  }
}
