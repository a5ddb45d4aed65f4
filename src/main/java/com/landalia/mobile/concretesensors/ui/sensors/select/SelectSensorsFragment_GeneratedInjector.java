/*
 * Declares the method a component calls to inject dependencies into SelectSensorsFragment.
 */
package com.landalia.mobile.concretesensors.ui.sensors.select;

public interface SelectSensorsFragment_GeneratedInjector {
  void injectSelectSensorsFragment(SelectSensorsFragment selectSensorsFragment);
}
