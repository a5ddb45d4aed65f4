/*
 * Declares the single method that injects the dependencies of a LogOutDialogFragment.
 */
package com.landalia.mobile.concretesensors.ui.authentication;

/**
 * Injector for {@link LogOutDialogFragment}.
 */
public interface LogOutDialogFragment_GeneratedInjector {
  void injectLogOutDialogFragment(LogOutDialogFragment logOutDialogFragment);
}
