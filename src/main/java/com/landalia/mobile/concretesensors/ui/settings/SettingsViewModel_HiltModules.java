/*
 * Adds SettingsViewModel to the view-model multibindings. BindsModule maps its class-name key to
 * the instance, and KeyModule puts the same key into a string set.
 */
package com.landalia.mobile.concretesensors.ui.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SettingsViewModel_HiltModules {
  private SettingsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay identical to the string KeyModule returns, or the key set and the map
     * will disagree about which view model is present.
     */
    @Binds
    @IntoMap
    @StringKey("com.landalia.mobile.concretesensors.ui.settings.SettingsViewModel")
    public abstract ViewModel binds(SettingsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.landalia.mobile.concretesensors.ui.settings.SettingsViewModel";
    }
  }
}
