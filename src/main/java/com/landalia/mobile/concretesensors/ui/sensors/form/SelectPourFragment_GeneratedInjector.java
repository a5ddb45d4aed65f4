/*
 * Declares one entry point that injects dependencies into a given SelectPourFragment.
 */
package com.landalia.mobile.concretesensors.ui.sensors.form;

public interface SelectPourFragment_GeneratedInjector {
  void injectSelectPourFragment(SelectPourFragment selectPourFragment);
}
