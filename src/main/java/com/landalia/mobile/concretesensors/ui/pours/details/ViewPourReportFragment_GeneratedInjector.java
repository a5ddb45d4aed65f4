/*
 * Declares the method that injects dependencies into a ViewPourReportFragment.
 */
package com.landalia.mobile.concretesensors.ui.pours.details;

public interface ViewPourReportFragment_GeneratedInjector {
  void injectViewPourReportFragment(ViewPourReportFragment viewPourReportFragment);
}
