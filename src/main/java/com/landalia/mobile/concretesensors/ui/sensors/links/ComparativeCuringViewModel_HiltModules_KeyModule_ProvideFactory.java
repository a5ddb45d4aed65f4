/*
 * Exposes KeyModule.provide() as a Dagger Factory of String. create() always returns the one
 * instance held by InstanceHolder, which the JVM initializes on first access. get() delegates to
 * the static provide(), which passes the module's result through checkNotNullFromProvides so that
 * a null result fails at once instead of entering the set.
 */
package com.landalia.mobile.concretesensors.ui.sensors.links;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ComparativeCuringViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ComparativeCuringViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ComparativeCuringViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ComparativeCuringViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ComparativeCuringViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
