package com.landalia.mobile.concretesensors.di;

import com.landalia.mobile.concretesensors.ui.shared.barcode.BarcodeScanningProcessor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out a new barcode scanning processor from UiModule on each call. The factory has no state,
 * so create() always returns the same instance.
 */
public final class UiModule_ProvideBarcodeScanningProcessorFactory implements Factory<BarcodeScanningProcessor> {
  @Override
  public BarcodeScanningProcessor get() {
    return provideBarcodeScanningProcessor();
  }

  public static UiModule_ProvideBarcodeScanningProcessorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BarcodeScanningProcessor provideBarcodeScanningProcessor() {
    return Preconditions.checkNotNullFromProvides(UiModule.INSTANCE.provideBarcodeScanningProcessor());
  }

  private static final class InstanceHolder {
    private static final UiModule_ProvideBarcodeScanningProcessorFactory INSTANCE = new UiModule_ProvideBarcodeScanningProcessorFactory();
  }
}
