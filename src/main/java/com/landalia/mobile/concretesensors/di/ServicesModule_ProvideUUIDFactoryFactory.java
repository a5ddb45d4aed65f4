/*
 * Supplies the UUIDFactory through ServicesModule with no dependencies, so the factory holds no
 * state.
 */
package com.landalia.mobile.concretesensors.di;

import com.landalia.mobile.concretesensors.model.shared.UUIDFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServicesModule_ProvideUUIDFactoryFactory implements Factory<UUIDFactory> {
  @Override
  public UUIDFactory get() {
    return provideUUIDFactory();
  }

  public static ServicesModule_ProvideUUIDFactoryFactory create() {
    // Returns the single holder instance, created once when the JVM first initialises
    // InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static UUIDFactory provideUUIDFactory() {
    // Each call gets a new UUIDFactory.Impl; a null result would throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ServicesModule.INSTANCE.provideUUIDFactory());
  }

  private static final class InstanceHolder {
    private static final ServicesModule_ProvideUUIDFactoryFactory INSTANCE = new ServicesModule_ProvideUUIDFactoryFactory();
  }
}
