/*
 * Declares the method a component calls to inject dependencies into SettingsFragment.
 */
package com.landalia.mobile.concretesensors.ui.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
