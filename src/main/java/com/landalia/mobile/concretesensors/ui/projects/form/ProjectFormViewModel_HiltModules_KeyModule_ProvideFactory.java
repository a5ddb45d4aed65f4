/*
 * Gives Dagger the ProjectFormViewModel key string by calling KeyModule.provide, wrapped in a
 * check that throws if the result is null. create returns one shared instance, built the first
 * time the holder class is used.
 */
package com.landalia.mobile.concretesensors.ui.projects.form;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProjectFormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProjectFormViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProjectFormViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ProjectFormViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProjectFormViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
