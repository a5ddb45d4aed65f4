/*
 * Declares the one method through which a CurrentlySyncingErrorDialogFragment receives its
 * injected fields.
 */
package com.landalia.mobile.concretesensors.ui.alerts;

/**
 * Injector for {@link CurrentlySyncingErrorDialogFragment}.
 */
public interface CurrentlySyncingErrorDialogFragment_GeneratedInjector {
  void injectCurrentlySyncingErrorDialogFragment(
      CurrentlySyncingErrorDialogFragment currentlySyncingErrorDialogFragment);
}
