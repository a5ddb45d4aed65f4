/*
 * Declares the single method through which a ScanSensorBarcodeFragment receives its injected
 * dependencies.
 */
package com.landalia.mobile.concretesensors.ui.sensors.scan;

public interface ScanSensorBarcodeFragment_GeneratedInjector {
  void injectScanSensorBarcodeFragment(ScanSensorBarcodeFragment scanSensorBarcodeFragment);
}
