/*
 * Registers PoursListViewModel with Hilt through two Dagger modules. BindsModule binds the view
 * model into the ViewModel map under its fully qualified class name. KeyModule adds that same name
 * to the set of keys.
 */
package com.landalia.mobile.concretesensors.ui.pours.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PoursListViewModel_HiltModules {
  private PoursListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.landalia.mobile.concretesensors.ui.pours.list.PoursListViewModel")
    public abstract ViewModel binds(PoursListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey on BindsModule.binds.
      return "com.landalia.mobile.concretesensors.ui.pours.list.PoursListViewModel";
    }
  }
}
