/*
 * Exposes the ShareSensorDataViewModel key string as a Factory backed by one lazily created shared
 * instance.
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
public final class ShareSensorDataViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShareSensorDataViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws on a null result; KeyModule.provide returns a constant
    // literal, so this call passes it through.
    return Preconditions.checkNotNullFromProvides(ShareSensorDataViewModel_HiltModules.KeyModule.provide());
  }

  // Holder class: INSTANCE is built on the first create() call.
  private static final class InstanceHolder {
    private static final ShareSensorDataViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShareSensorDataViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
