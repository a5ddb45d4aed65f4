/*
 * Declares the method a component calls to inject dependencies into UnknownNearbySensorsFragment.
 */
package com.landalia.mobile.concretesensors.ui.settings;

public interface UnknownNearbySensorsFragment_GeneratedInjector {
  void injectUnknownNearbySensorsFragment(UnknownNearbySensorsFragment unknownNearbySensorsFragment);
}
