/*
 * Registers SearchSensorsViewModel with Hilt's view model lookup. BindsModule places the instance
 * into a ViewModel map under its fully qualified class name, and KeyModule adds that identical
 * name to a string set. If either literal changes alone, the key and the map entry no longer line
 * up.
 */
package com.landalia.mobile.concretesensors.ui.sensors.scan;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchSensorsViewModel_HiltModules {
  /**
   * The private constructor makes this class a container for the two nested modules only.
   */
  private SearchSensorsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.landalia.mobile.concretesensors.ui.sensors.scan.SearchSensorsViewModel")
    public abstract ViewModel binds(SearchSensorsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.landalia.mobile.concretesensors.ui.sensors.scan.SearchSensorsViewModel";
    }
  }
}
