/*
 * Exposes KeyModule.provide as a Dagger Factory of the InviteCollaboratorViewModel key string. It
 * has no state, so one instance, created lazily in a nested holder class, serves every caller.
 */
package com.landalia.mobile.concretesensors.ui.projects.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InviteCollaboratorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InviteCollaboratorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so a null key never
    // reaches the set.
    return Preconditions.checkNotNullFromProvides(InviteCollaboratorViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * With the holder idiom the JVM creates INSTANCE once, on the first call to create.
     */
    private static final InviteCollaboratorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InviteCollaboratorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
