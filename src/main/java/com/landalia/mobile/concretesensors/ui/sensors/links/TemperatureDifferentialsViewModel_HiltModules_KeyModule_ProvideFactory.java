/*
 * Presents KeyModule.provide() as a Dagger Factory of String. create() always returns the one
 * factory held in InstanceHolder, which the JVM builds on first access, so every caller shares it.
 * get() forwards to the static provide(), which runs the module result through
 * checkNotNullFromProvides and throws if it is null.
 */
package com.landalia.mobile.concretesensors.ui.sensors.links;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TemperatureDifferentialsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TemperatureDifferentialsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TemperatureDifferentialsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TemperatureDifferentialsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TemperatureDifferentialsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
