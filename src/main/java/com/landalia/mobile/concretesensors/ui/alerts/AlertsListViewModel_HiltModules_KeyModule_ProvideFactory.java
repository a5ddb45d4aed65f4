/*
 * Exposes KeyModule.provide as a Dagger Factory of String. create returns one shared instance held
 * in a nested holder class. provide null-checks the module's result, so a null key fails
 * immediately instead of entering the key set.
 */
package com.landalia.mobile.concretesensors.ui.alerts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AlertsListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AlertsListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AlertsListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AlertsListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AlertsListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
