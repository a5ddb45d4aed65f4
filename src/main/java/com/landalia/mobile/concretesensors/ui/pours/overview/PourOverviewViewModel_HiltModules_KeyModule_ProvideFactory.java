/*
 * Supplies PourOverviewViewModel's key string to Dagger as a Factory of String by delegating to
 * KeyModule.provide. The factory keeps no state, so create returns one shared instance that the
 * nested holder class creates lazily when first used.
 */
package com.landalia.mobile.concretesensors.ui.pours.overview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PourOverviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PourOverviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module returns null, so the key set never receives a null entry.
    return Preconditions.checkNotNullFromProvides(PourOverviewViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PourOverviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PourOverviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
