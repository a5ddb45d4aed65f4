package com.landalia.mobile.concretesensors.ui.shared.barcode;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the barcodeScanningProcessor field on a scan fragment that already exists. The field is
 * declared on ScanBarcodeFragment, so the gateway and sensor scan fragments are both injected
 * through this type.
 */
public final class ScanBarcodeFragment_MembersInjector implements MembersInjector<ScanBarcodeFragment> {
  private final Provider<BarcodeScanningProcessor> barcodeScanningProcessorProvider;

  public ScanBarcodeFragment_MembersInjector(
      Provider<BarcodeScanningProcessor> barcodeScanningProcessorProvider) {
    this.barcodeScanningProcessorProvider = barcodeScanningProcessorProvider;
  }

  public static MembersInjector<ScanBarcodeFragment> create(
      Provider<BarcodeScanningProcessor> barcodeScanningProcessorProvider) {
    return new ScanBarcodeFragment_MembersInjector(barcodeScanningProcessorProvider);
  }

  @Override
  public void injectMembers(ScanBarcodeFragment instance) {
    injectBarcodeScanningProcessor(instance, barcodeScanningProcessorProvider.get());
  }

  public static void injectBarcodeScanningProcessor(ScanBarcodeFragment instance,
      BarcodeScanningProcessor barcodeScanningProcessor) {
    instance.barcodeScanningProcessor = barcodeScanningProcessor;
  }
}
