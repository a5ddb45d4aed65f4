/*
 * Adds LeaveProjectViewModel to Dagger multibindings under its fully qualified class name.
 * BindsModule maps that string to the instance as a ViewModel, and KeyModule adds the same string
 * to a set of keys.
 */
package com.landalia.mobile.concretesensors.ui.projects.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LeaveProjectViewModel_HiltModules {
  /**
   * The constructor is private because the class only holds the two nested modules.
   */
  private LeaveProjectViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key has to match KeyModule's string exactly, so renaming or moving the view model
     * means updating both.
     */
    @Binds
    @IntoMap
    @StringKey("com.landalia.mobile.concretesensors.ui.projects.details.LeaveProjectViewModel")
    public abstract ViewModel binds(LeaveProjectViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.landalia.mobile.concretesensors.ui.projects.details.LeaveProjectViewModel";
    }
  }
}
