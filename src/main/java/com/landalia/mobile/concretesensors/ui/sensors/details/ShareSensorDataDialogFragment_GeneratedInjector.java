/*
 * Declares one entry point that injects dependencies into a given ShareSensorDataDialogFragment.
 */
package com.landalia.mobile.concretesensors.ui.sensors.details;

public interface ShareSensorDataDialogFragment_GeneratedInjector {
  void injectShareSensorDataDialogFragment(ShareSensorDataDialogFragment shareSensorDataDialogFragment);
}
