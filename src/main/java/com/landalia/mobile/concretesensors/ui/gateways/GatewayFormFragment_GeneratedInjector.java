/*
 * Declares the method that injects dependencies into a GatewayFormFragment.
 */
package com.landalia.mobile.concretesensors.ui.gateways;

public interface GatewayFormFragment_GeneratedInjector {
  void injectGatewayFormFragment(GatewayFormFragment gatewayFormFragment);
}
