/*
 * Declares the method a component calls to inject dependencies into
 * ComposeSupportEmailDialogFragment.
 */
package com.landalia.mobile.concretesensors.ui.settings;

public interface ComposeSupportEmailDialogFragment_GeneratedInjector {
  void injectComposeSupportEmailDialogFragment(
      ComposeSupportEmailDialogFragment composeSupportEmailDialogFragment);
}
