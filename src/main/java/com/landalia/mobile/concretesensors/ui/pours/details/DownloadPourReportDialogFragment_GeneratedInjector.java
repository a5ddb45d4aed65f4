/*
 * Declares the method that injects dependencies into a DownloadPourReportDialogFragment instance.
 */
package com.landalia.mobile.concretesensors.ui.pours.details;

public interface DownloadPourReportDialogFragment_GeneratedInjector {
  void injectDownloadPourReportDialogFragment(
      DownloadPourReportDialogFragment downloadPourReportDialogFragment);
}
