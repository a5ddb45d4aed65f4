/*
 * Supplies the GatewaysListViewModel key string as a Dagger Factory: get and the static provide
 * both delegate to KeyModule.provide and fail if that returns null.
 */
package com.landalia.mobile.concretesensors.ui.gateways;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GatewaysListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GatewaysListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GatewaysListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: the single stateless instance is built when create first runs.
   */
  private static final class InstanceHolder {
    private static final GatewaysListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GatewaysListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
