/*
 * Turns SelectLanguageViewModel_HiltModules.KeyModule.provide into a Factory of String. create
 * returns a single shared instance kept in a nested holder class. provide fails immediately
 * through checkNotNullFromProvides if the module ever returns null.
 */
package com.landalia.mobile.concretesensors.ui.authentication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectLanguageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectLanguageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SelectLanguageViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SelectLanguageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectLanguageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
