/*
 * Declares the single method through which a SensorsListFragment receives its injected
 * dependencies.
 */
package com.landalia.mobile.concretesensors.ui.sensors.list;

public interface SensorsListFragment_GeneratedInjector {
  void injectSensorsListFragment(SensorsListFragment sensorsListFragment);
}
