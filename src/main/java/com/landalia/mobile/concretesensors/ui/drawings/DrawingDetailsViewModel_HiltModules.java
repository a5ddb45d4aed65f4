/*
 * Registers DrawingDetailsViewModel with Dagger: BindsModule puts it into a ViewModel map keyed by
 * its fully qualified class name, and KeyModule adds that same name to a string set.
 */
package com.landalia.mobile.concretesensors.ui.drawings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DrawingDetailsViewModel_HiltModules {
  private DrawingDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey text equals the string KeyModule returns, so the map key and the set entry
     * agree.
     */
    @Binds
    @IntoMap
    @StringKey("com.landalia.mobile.concretesensors.ui.drawings.DrawingDetailsViewModel")
    public abstract ViewModel binds(DrawingDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.landalia.mobile.concretesensors.ui.drawings.DrawingDetailsViewModel";
    }
  }
}
