/*
 * Registers SensorLinksListViewModel through two Dagger modules. BindsModule contributes the view
 * model to a map of ViewModel keyed by its fully qualified class name, and KeyModule contributes
 * the identical name to a set of strings. The two literals are maintained separately, so moving or
 * renaming the class requires editing both to keep them equal.
 */
package com.landalia.mobile.concretesensors.ui.sensors.links;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SensorLinksListViewModel_HiltModules {
  private SensorLinksListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.landalia.mobile.concretesensors.ui.sensors.links.SensorLinksListViewModel")
    public abstract ViewModel binds(SensorLinksListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.landalia.mobile.concretesensors.ui.sensors.links.SensorLinksListViewModel";
    }
  }
}
