/*
 * Declares the single method through which a SearchSensorsDialogFragment receives its injected
 * dependencies.
 */
package com.landalia.mobile.concretesensors.ui.sensors.scan;

public interface SearchSensorsDialogFragment_GeneratedInjector {
  void injectSearchSensorsDialogFragment(SearchSensorsDialogFragment searchSensorsDialogFragment);
}
