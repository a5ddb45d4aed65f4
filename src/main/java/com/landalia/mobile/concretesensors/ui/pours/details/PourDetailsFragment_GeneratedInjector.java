/*
 * Declares the method that injects dependencies into a PourDetailsFragment.
 */
package com.landalia.mobile.concretesensors.ui.pours.details;

public interface PourDetailsFragment_GeneratedInjector {
  void injectPourDetailsFragment(PourDetailsFragment pourDetailsFragment);
}
