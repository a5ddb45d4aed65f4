/*
 * Registers SelectMixDesignViewModel with Hilt through two Dagger modules. BindsModule maps the
 * view model into the ViewModel bindings under its fully qualified class name. KeyModule adds the
 * same name to the set of keys.
 */
package com.landalia.mobile.concretesensors.ui.pours.form;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SelectMixDesignViewModel_HiltModules {
  private SelectMixDesignViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.landalia.mobile.concretesensors.ui.pours.form.SelectMixDesignViewModel")
    public abstract ViewModel binds(SelectMixDesignViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey on BindsModule.binds.
      return "com.landalia.mobile.concretesensors.ui.pours.form.SelectMixDesignViewModel";
    }
  }
}
