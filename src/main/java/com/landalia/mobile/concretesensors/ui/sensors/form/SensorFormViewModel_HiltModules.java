/*
 * Registers SensorFormViewModel in two multibindings: BindsModule maps its fully qualified
 * class-name string to the view model as a ViewModel, and KeyModule adds the same string to a set.
 */
package com.landalia.mobile.concretesensors.ui.sensors.form;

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
    "KotlinInternalInJava"
})
public final class SensorFormViewModel_HiltModules {
  private SensorFormViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.landalia.mobile.concretesensors.ui.sensors.form.SensorFormViewModel")
    public abstract ViewModel binds(SensorFormViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.landalia.mobile.concretesensors.ui.sensors.form.SensorFormViewModel";
    }
  }
}
