/*
 * Adapts KeyModule.provide() to the Dagger Factory of String interface. create() hands back the
 * single instance that InstanceHolder creates on first access instead of allocating a new one.
 * get() delegates to the static provide(), which applies checkNotNullFromProvides so a null name
 * fails immediately.
 */
package com.landalia.mobile.concretesensors.ui.sensors.links;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SensorLinksListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SensorLinksListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SensorLinksListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SensorLinksListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SensorLinksListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
