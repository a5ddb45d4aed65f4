/*
 * Supplies the String returned by ProjectDetailsViewModel_HiltModules.KeyModule.provide through
 * one shared factory, whose get and static provide yield the same value.
 */
package com.landalia.mobile.concretesensors.ui.projects.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProjectDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProjectDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails instead of returning null if the module method yields null.
    return Preconditions.checkNotNullFromProvides(ProjectDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building the shared instance until create first touches it.
   */
  private static final class InstanceHolder {
    private static final ProjectDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProjectDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
