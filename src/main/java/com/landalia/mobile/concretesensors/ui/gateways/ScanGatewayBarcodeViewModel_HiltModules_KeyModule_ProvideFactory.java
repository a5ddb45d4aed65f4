/*
 * Supplies the ScanGatewayBarcodeViewModel key string as a Dagger Factory: get and the static
 * provide both delegate to KeyModule.provide and raise an error if that returns null.
 */
package com.landalia.mobile.concretesensors.ui.gateways;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScanGatewayBarcodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ScanGatewayBarcodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ScanGatewayBarcodeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: the single stateless instance is created only when create is first called.
   */
  private static final class InstanceHolder {
    private static final ScanGatewayBarcodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScanGatewayBarcodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
