/*
 * Declares the method through which Hilt's fragment component injects dependencies into a
 * PourFormFragment.
 */
package com.landalia.mobile.concretesensors.ui.pours.form;

public interface PourFormFragment_GeneratedInjector {
  void injectPourFormFragment(PourFormFragment pourFormFragment);
}
