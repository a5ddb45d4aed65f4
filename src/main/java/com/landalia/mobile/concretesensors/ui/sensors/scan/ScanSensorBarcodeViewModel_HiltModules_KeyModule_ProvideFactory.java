/*
 * Exposes the ScanSensorBarcodeViewModel key string from KeyModule.provide as a Factory<String>.
 * create() returns a single shared instance, which the nested InstanceHolder builds lazily on its
 * first use. provide() passes the string through checkNotNullFromProvides, so a null from the
 * module throws immediately.
 */
package com.landalia.mobile.concretesensors.ui.sensors.scan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScanSensorBarcodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ScanSensorBarcodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ScanSensorBarcodeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ScanSensorBarcodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScanSensorBarcodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
