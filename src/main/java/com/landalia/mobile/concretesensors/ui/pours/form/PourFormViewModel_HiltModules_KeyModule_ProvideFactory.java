/*
 * Supplies PourFormViewModel's key string to Dagger as a Factory of String by delegating to
 * KeyModule.provide. The factory holds no state, so create always returns one shared instance,
 * which the nested holder class creates lazily on first use.
 */
package com.landalia.mobile.concretesensors.ui.pours.form;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PourFormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PourFormViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key never
    // reaches the set.
    return Preconditions.checkNotNullFromProvides(PourFormViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PourFormViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PourFormViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
