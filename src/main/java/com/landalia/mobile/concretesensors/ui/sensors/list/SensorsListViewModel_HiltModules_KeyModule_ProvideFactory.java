/*
 * Exposes the SensorsListViewModel key string from KeyModule.provide as a Factory<String>.
 * create() returns one shared instance, which the InstanceHolder class builds on first access.
 * provide() passes the string through checkNotNullFromProvides, so a null result fails at once
 * instead of entering the set.
 */
package com.landalia.mobile.concretesensors.ui.sensors.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SensorsListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SensorsListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SensorsListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SensorsListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SensorsListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
