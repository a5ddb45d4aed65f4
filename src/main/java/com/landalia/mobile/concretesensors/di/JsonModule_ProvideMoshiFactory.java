/*
 * Supplies Moshi through JsonModule with no dependencies. create() returns one shared factory,
 * while each get() builds a new Moshi.
 */
package com.landalia.mobile.concretesensors.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JsonModule_ProvideMoshiFactory implements Factory<Moshi> {
  @Override
  public Moshi get() {
    return provideMoshi();
  }

  public static JsonModule_ProvideMoshiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Moshi provideMoshi() {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(JsonModule.INSTANCE.provideMoshi());
  }

  private static final class InstanceHolder {
    private static final JsonModule_ProvideMoshiFactory INSTANCE = new JsonModule_ProvideMoshiFactory();
  }
}
