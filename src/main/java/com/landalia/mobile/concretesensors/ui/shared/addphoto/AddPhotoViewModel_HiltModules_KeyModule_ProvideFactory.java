/*
 * Exposes AddPhotoViewModel_HiltModules.KeyModule's class-name string as a Dagger Factory. get
 * calls provide, which rejects a null module result through
 * Preconditions.checkNotNullFromProvides.
 */
package com.landalia.mobile.concretesensors.ui.shared.addphoto;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddPhotoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddPhotoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddPhotoViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder gives one lazily created, thread-safe shared factory, so every create call
   * returns the same object.
   */
  private static final class InstanceHolder {
    private static final AddPhotoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddPhotoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
