/*
 * Declares the method a component calls to inject dependencies into SelectTimeZoneDialogFragment.
 */
package com.landalia.mobile.concretesensors.ui.settings;

public interface SelectTimeZoneDialogFragment_GeneratedInjector {
  void injectSelectTimeZoneDialogFragment(SelectTimeZoneDialogFragment selectTimeZoneDialogFragment);
}
