/*
 * Exposes KeyModule.provide as a Dagger Factory of the ShareAllSensorDataViewModel key string. It
 * keeps no state, so one instance, created lazily by a nested holder, serves every caller.
 */
package com.landalia.mobile.concretesensors.ui.projects.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShareAllSensorDataViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShareAllSensorDataViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so the key set never
    // holds a null.
    return Preconditions.checkNotNullFromProvides(ShareAllSensorDataViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * With the holder idiom the JVM creates INSTANCE once, on the first call to create.
     */
    private static final ShareAllSensorDataViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShareAllSensorDataViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
