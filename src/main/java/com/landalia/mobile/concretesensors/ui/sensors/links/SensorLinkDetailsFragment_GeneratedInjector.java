/*
 * Declares how a component injects dependencies into a SensorLinkDetailsFragment.
 */
package com.landalia.mobile.concretesensors.ui.sensors.links;

public interface SensorLinkDetailsFragment_GeneratedInjector {
  void injectSensorLinkDetailsFragment(SensorLinkDetailsFragment sensorLinkDetailsFragment);
}
