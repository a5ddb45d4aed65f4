/*
 * Supplies the PourDetailsViewModel key string as a Dagger Factory: get and the static provide
 * both delegate to KeyModule.provide and fail if that returns null.
 */
package com.landalia.mobile.concretesensors.ui.pours.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PourDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PourDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PourDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: the single stateless instance is created the first time create runs.
   */
  private static final class InstanceHolder {
    private static final PourDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PourDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
