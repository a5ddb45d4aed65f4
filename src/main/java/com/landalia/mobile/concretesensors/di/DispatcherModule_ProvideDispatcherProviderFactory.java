/*
 * Supplies the DispatcherProvider by calling DispatcherModule directly. With no dependencies, the
 * factory holds no state.
 */
package com.landalia.mobile.concretesensors.di;

import com.landalia.mobile.concretesensors.model.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DispatcherModule_ProvideDispatcherProviderFactory implements Factory<DispatcherProvider> {
  @Override
  public DispatcherProvider get() {
    // Each call asks the module for a new provider object; sharing one relies on the binding's
    // @Singleton scope.
    return provideDispatcherProvider();
  }

  public static DispatcherModule_ProvideDispatcherProviderFactory create() {
    // Returns the single holder instance, created once when the JVM first initialises
    // InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static DispatcherProvider provideDispatcherProvider() {
    return Preconditions.checkNotNullFromProvides(DispatcherModule.INSTANCE.provideDispatcherProvider());
  }

  private static final class InstanceHolder {
    private static final DispatcherModule_ProvideDispatcherProviderFactory INSTANCE = new DispatcherModule_ProvideDispatcherProviderFactory();
  }
}
