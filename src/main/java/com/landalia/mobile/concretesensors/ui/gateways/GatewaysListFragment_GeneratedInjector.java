/*
 * Declares the method that injects dependencies into a GatewaysListFragment.
 */
package com.landalia.mobile.concretesensors.ui.gateways;

public interface GatewaysListFragment_GeneratedInjector {
  void injectGatewaysListFragment(GatewaysListFragment gatewaysListFragment);
}
