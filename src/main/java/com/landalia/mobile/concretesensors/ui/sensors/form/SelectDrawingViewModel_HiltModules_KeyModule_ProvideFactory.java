/*
 * Supplies the SelectDrawingViewModel key string as a Factory; create() hands back one shared
 * instance built lazily.
 */
package com.landalia.mobile.concretesensors.ui.sensors.form;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectDrawingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectDrawingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null, which cannot happen with its constant literal.
    return Preconditions.checkNotNullFromProvides(SelectDrawingViewModel_HiltModules.KeyModule.provide());
  }

  // INSTANCE is created only when create() first touches this class.
  private static final class InstanceHolder {
    private static final SelectDrawingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectDrawingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
