/*
 * Supplies the GatewayFormViewModel key string as a Dagger Factory: get and the static provide
 * both delegate to KeyModule.provide and fail if that returns null.
 */
package com.landalia.mobile.concretesensors.ui.gateways;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GatewayFormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GatewayFormViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GatewayFormViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: the single stateless instance is created the first time create runs.
   */
  private static final class InstanceHolder {
    private static final GatewayFormViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GatewayFormViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
