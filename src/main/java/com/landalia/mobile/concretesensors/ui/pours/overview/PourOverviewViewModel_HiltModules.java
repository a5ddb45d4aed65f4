/*
 * Registers PourOverviewViewModel with Hilt through two Dagger modules. BindsModule binds the view
 * model into the ViewModel map under its fully qualified class name. KeyModule contributes the
 * same name to the set of keys.
 */
package com.landalia.mobile.concretesensors.ui.pours.overview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PourOverviewViewModel_HiltModules {
  private PourOverviewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.landalia.mobile.concretesensors.ui.pours.overview.PourOverviewViewModel")
    public abstract ViewModel binds(PourOverviewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey on BindsModule.binds.
      return "com.landalia.mobile.concretesensors.ui.pours.overview.PourOverviewViewModel";
    }
  }
}
