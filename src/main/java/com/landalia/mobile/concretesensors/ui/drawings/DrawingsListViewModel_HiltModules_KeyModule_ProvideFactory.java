/*
 * Dagger Factory for the DrawingsListViewModel key string: get and the static provide both
 * delegate to KeyModule.provide, and checkNotNullFromProvides throws on a null result.
 */
package com.landalia.mobile.concretesensors.ui.drawings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DrawingsListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DrawingsListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DrawingsListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the one stateless INSTANCE until create is first called.
   */
  private static final class InstanceHolder {
    private static final DrawingsListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DrawingsListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
