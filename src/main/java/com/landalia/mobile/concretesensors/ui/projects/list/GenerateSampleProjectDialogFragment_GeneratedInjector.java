/*
 * Declares the one method the injector uses to fill a GenerateSampleProjectDialogFragment's
 * fields.
 */
package com.landalia.mobile.concretesensors.ui.projects.list;

public interface GenerateSampleProjectDialogFragment_GeneratedInjector {
  void injectGenerateSampleProjectDialogFragment(
      GenerateSampleProjectDialogFragment generateSampleProjectDialogFragment);
}
