/*
 * Declares the one method the injector uses to fill a ProjectFormFragment's fields.
 */
package com.landalia.mobile.concretesensors.ui.projects.form;

public interface ProjectFormFragment_GeneratedInjector {
  void injectProjectFormFragment(ProjectFormFragment projectFormFragment);
}
