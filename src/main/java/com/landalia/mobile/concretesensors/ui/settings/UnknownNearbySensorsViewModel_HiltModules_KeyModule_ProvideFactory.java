/*
 * Exposes the class-name string from UnknownNearbySensorsViewModel_HiltModules.KeyModule as a
 * Dagger Factory. get delegates to the static provide, which throws through
 * Preconditions.checkNotNullFromProvides if the module ever returns null.
 */
package com.landalia.mobile.concretesensors.ui.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UnknownNearbySensorsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UnknownNearbySensorsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UnknownNearbySensorsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers creating the single shared factory until create first runs, relying on the
   * JVM's lazy, thread-safe class initialisation.
   */
  private static final class InstanceHolder {
    private static final UnknownNearbySensorsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UnknownNearbySensorsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
