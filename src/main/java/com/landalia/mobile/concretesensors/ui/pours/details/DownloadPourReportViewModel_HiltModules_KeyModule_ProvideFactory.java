/*
 * Supplies the DownloadPourReportViewModel key string as a Dagger Factory: get and the static
 * provide both delegate to KeyModule.provide and raise an error if that returns null.
 */
package com.landalia.mobile.concretesensors.ui.pours.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DownloadPourReportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DownloadPourReportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DownloadPourReportViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: the single stateless instance is created only when create is first called.
   */
  private static final class InstanceHolder {
    private static final DownloadPourReportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DownloadPourReportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
