/*
 * Holds two Dagger modules that register JoinProjectViewModel under its full class name. KeyModule
 * adds the name to a set of strings, and BindsModule binds the view model into a ViewModel map
 * under the same string. Because the two strings match, a name found in the set also finds its map
 * entry.
 */
package com.landalia.mobile.concretesensors.ui.projects.join;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class JoinProjectViewModel_HiltModules {
  private JoinProjectViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.landalia.mobile.concretesensors.ui.projects.join.JoinProjectViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.landalia.mobile.concretesensors.ui.projects.join.JoinProjectViewModel")
    public abstract ViewModel binds(JoinProjectViewModel vm);
  }
}
