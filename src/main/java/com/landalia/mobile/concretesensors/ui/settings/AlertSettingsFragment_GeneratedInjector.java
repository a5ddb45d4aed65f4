package com.landalia.mobile.concretesensors.ui.settings;

/**
 * Declares the method a component calls to inject dependencies into AlertSettingsFragment.
 */
public interface AlertSettingsFragment_GeneratedInjector {
  void injectAlertSettingsFragment(AlertSettingsFragment alertSettingsFragment);
}
