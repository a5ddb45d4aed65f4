/*
 * Supplies the SensorDetailsViewModel key string through the Factory interface, using one shared
 * factory instance that InstanceHolder creates lazily.
 */
package com.landalia.mobile.concretesensors.ui.sensors.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SensorDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SensorDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide returns null; here it returns a
    // non-null literal.
    return Preconditions.checkNotNullFromProvides(SensorDetailsViewModel_HiltModules.KeyModule.provide());
  }

  // The nested holder class delays building the single instance until create() first reads
  // INSTANCE.
  private static final class InstanceHolder {
    private static final SensorDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SensorDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
