/*
 * Supplies SelectMixDesignViewModel's key string to Dagger as a Factory of String by delegating to
 * KeyModule.provide. The factory has no state, so create returns a single shared instance that the
 * nested holder class builds lazily on first access.
 */
package com.landalia.mobile.concretesensors.ui.pours.form;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectMixDesignViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectMixDesignViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module returns null, so the key set never receives a null entry.
    return Preconditions.checkNotNullFromProvides(SelectMixDesignViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SelectMixDesignViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectMixDesignViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
