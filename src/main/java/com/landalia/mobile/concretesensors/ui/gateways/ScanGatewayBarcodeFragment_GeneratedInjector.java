/*
 * Declares the method that injects dependencies into a ScanGatewayBarcodeFragment.
 */
package com.landalia.mobile.concretesensors.ui.gateways;

public interface ScanGatewayBarcodeFragment_GeneratedInjector {
  void injectScanGatewayBarcodeFragment(ScanGatewayBarcodeFragment scanGatewayBarcodeFragment);
}
