/*
 * Registers TemperatureDifferentialsViewModel through two Dagger modules. BindsModule adds the
 * view model to a map of ViewModel keyed by its fully qualified class name, and KeyModule adds the
 * same name to a set of strings. Because the name is written as two independent literals, renaming
 * or moving the class means updating both so they stay equal.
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
public final class TemperatureDifferentialsViewModel_HiltModules {
  private TemperatureDifferentialsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.landalia.mobile.concretesensors.ui.sensors.links.TemperatureDifferentialsViewModel")
    public abstract ViewModel binds(TemperatureDifferentialsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.landalia.mobile.concretesensors.ui.sensors.links.TemperatureDifferentialsViewModel";
    }
  }
}
