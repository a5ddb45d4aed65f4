/*
 * Registers AddPhotoViewModel with Hilt. BindsModule maps the instance under its fully qualified
 * class name, and KeyModule adds that name to a string set.
 */
package com.landalia.mobile.concretesensors.ui.shared.addphoto;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddPhotoViewModel_HiltModules {
  private AddPhotoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key matching KeyModule's returned string exactly when renaming the class, since
     * the two are linked only by their text.
     */
    @Binds
    @IntoMap
    @StringKey("com.landalia.mobile.concretesensors.ui.shared.addphoto.AddPhotoViewModel")
    public abstract ViewModel binds(AddPhotoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.landalia.mobile.concretesensors.ui.shared.addphoto.AddPhotoViewModel";
    }
  }
}
