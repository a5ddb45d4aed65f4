/*
 * Declares the method through which the dependency graph injects LeaveProjectDialogFragment.
 */
package com.landalia.mobile.concretesensors.ui.projects.details;

public interface LeaveProjectDialogFragment_GeneratedInjector {
  void injectLeaveProjectDialogFragment(LeaveProjectDialogFragment leaveProjectDialogFragment);
}
