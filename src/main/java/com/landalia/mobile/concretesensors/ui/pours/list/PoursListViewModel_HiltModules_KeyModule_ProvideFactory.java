/*
 * Supplies PoursListViewModel's key string to Dagger as a Factory of String by delegating to
 * KeyModule.provide. The factory holds no state, so create always returns one shared instance,
 * created lazily by the nested holder class.
 */
package com.landalia.mobile.concretesensors.ui.pours.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PoursListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PoursListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module returns null, so a null key never enters the set.
    return Preconditions.checkNotNullFromProvides(PoursListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PoursListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PoursListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
