/*
 * Declares the one method the injector uses to fill a ProjectsListFragment's fields.
 */
package com.landalia.mobile.concretesensors.ui.projects.list;

public interface ProjectsListFragment_GeneratedInjector {
  void injectProjectsListFragment(ProjectsListFragment projectsListFragment);
}
