/*
 * Registers SelectSensorsViewModel with the view-model multibindings. BindsModule puts the
 * instance into a map under its class-name key, and KeyModule adds the same key to a string set.
 */
package com.landalia.mobile.concretesensors.ui.sensors.select;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SelectSensorsViewModel_HiltModules {
  private SelectSensorsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match the string KeyModule returns character for character, or the map entry
     * and the set entry will not line up.
     */
    @Binds
    @IntoMap
    @StringKey("com.landalia.mobile.concretesensors.ui.sensors.select.SelectSensorsViewModel")
    public abstract ViewModel binds(SelectSensorsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.landalia.mobile.concretesensors.ui.sensors.select.SelectSensorsViewModel";
    }
  }
}
