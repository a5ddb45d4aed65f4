/*
 * Registers UnknownNearbySensorsViewModel for Hilt's view model lookup. BindsModule puts the
 * instance into a ViewModel map keyed by its fully qualified class name, and KeyModule adds that
 * same name to a string set.
 */
package com.landalia.mobile.concretesensors.ui.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UnknownNearbySensorsViewModel_HiltModules {
  private UnknownNearbySensorsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string KeyModule returns pair up only through their text, so keep both
     * identical if the class is renamed or moved.
     */
    @Binds
    @IntoMap
    @StringKey("com.landalia.mobile.concretesensors.ui.settings.UnknownNearbySensorsViewModel")
    public abstract ViewModel binds(UnknownNearbySensorsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.landalia.mobile.concretesensors.ui.settings.UnknownNearbySensorsViewModel";
    }
  }
}
