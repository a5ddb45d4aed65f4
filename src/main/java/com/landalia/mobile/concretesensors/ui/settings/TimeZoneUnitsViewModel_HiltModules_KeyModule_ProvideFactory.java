/*
 * Exposes the TimeZoneUnitsViewModel key string as a Factory backed by one shared instance that
 * holds no state.
 */
package com.landalia.mobile.concretesensors.ui.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TimeZoneUnitsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TimeZoneUnitsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The shared instance is built the first time InstanceHolder is touched, which makes it lazily
    // created.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(TimeZoneUnitsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TimeZoneUnitsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TimeZoneUnitsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
