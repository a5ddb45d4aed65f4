/*
 * Registers GatewaysListViewModel with Dagger under its fully qualified class name: BindsModule
 * puts it into a string-keyed map of ViewModel, and KeyModule adds the same name to a set of
 * strings. Both literals match each other and the class name.
 */
package com.landalia.mobile.concretesensors.ui.gateways;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GatewaysListViewModel_HiltModules {
  private GatewaysListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.landalia.mobile.concretesensors.ui.gateways.GatewaysListViewModel")
    public abstract ViewModel binds(GatewaysListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide(
        ) {
      String key = "com.landalia.mobile.concretesensors.ui.gateways.GatewaysListViewModel";
      return key;
    }
  }
}
