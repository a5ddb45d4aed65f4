/*
 * Registers ScanSensorBarcodeViewModel with Hilt's view model lookup. BindsModule binds the
 * instance into a ViewModel map under its fully qualified class name. KeyModule contributes that
 * same name to a string set, so the two literals must be kept identical for lookups to find the
 * map entry.
 */
package com.landalia.mobile.concretesensors.ui.sensors.scan;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ScanSensorBarcodeViewModel_HiltModules {
  /**
   * The private constructor means this class only groups the two nested modules and is never
   * instantiated.
   */
  private ScanSensorBarcodeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.landalia.mobile.concretesensors.ui.sensors.scan.ScanSensorBarcodeViewModel")
    public abstract ViewModel binds(ScanSensorBarcodeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.landalia.mobile.concretesensors.ui.sensors.scan.ScanSensorBarcodeViewModel";
    }
  }
}
