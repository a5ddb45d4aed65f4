/*
 * Registers SyncViewModel with Hilt. BindsModule maps the instance under its fully qualified class
 * name in a ViewModel map, and KeyModule contributes that same name to a string set.
 */
package com.landalia.mobile.concretesensors.ui.shared;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SyncViewModel_HiltModules {
  private SyncViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay textually identical to the string KeyModule returns, since nothing else
     * links the map entry to the set entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.landalia.mobile.concretesensors.ui.shared.SyncViewModel")
    public abstract ViewModel binds(SyncViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.landalia.mobile.concretesensors.ui.shared.SyncViewModel";
    }
  }
}
