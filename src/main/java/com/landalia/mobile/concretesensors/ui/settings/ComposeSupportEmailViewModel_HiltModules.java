/*
 * Hooks ComposeSupportEmailViewModel into the view-model multibindings through a map entry keyed
 * by its class name and a matching entry in a string set.
 */
package com.landalia.mobile.concretesensors.ui.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ComposeSupportEmailViewModel_HiltModules {
  private ComposeSupportEmailViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key and the string returned by KeyModule must be identical, or the entry will not be
     * found.
     */
    @Binds
    @IntoMap
    @StringKey("com.landalia.mobile.concretesensors.ui.settings.ComposeSupportEmailViewModel")
    public abstract ViewModel binds(ComposeSupportEmailViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.landalia.mobile.concretesensors.ui.settings.ComposeSupportEmailViewModel";
    }
  }
}
