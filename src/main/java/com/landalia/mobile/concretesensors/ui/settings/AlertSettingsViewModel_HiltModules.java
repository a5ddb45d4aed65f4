/*
 * Adds AlertSettingsViewModel to the view-model multibindings. BindsModule puts the instance into
 * a map under its class-name key, and KeyModule adds that key to a string set.
 */
package com.landalia.mobile.concretesensors.ui.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AlertSettingsViewModel_HiltModules {
  private AlertSettingsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Changing this key without changing KeyModule's string would leave the map entry and the set
     * entry out of step.
     */
    @Binds
    @IntoMap
    @StringKey("com.landalia.mobile.concretesensors.ui.settings.AlertSettingsViewModel")
    public abstract ViewModel binds(AlertSettingsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.landalia.mobile.concretesensors.ui.settings.AlertSettingsViewModel";
    }
  }
}
