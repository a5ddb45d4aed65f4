/*
 * Declares the one method the injector uses to fill a JoinProjectDialogFragment's fields.
 */
package com.landalia.mobile.concretesensors.ui.projects.join;

public interface JoinProjectDialogFragment_GeneratedInjector {
  void injectJoinProjectDialogFragment(JoinProjectDialogFragment joinProjectDialogFragment);
}
