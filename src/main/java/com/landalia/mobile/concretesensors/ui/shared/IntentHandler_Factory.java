/*
 * Supplies IntentHandler objects to Dagger. On each get it reads a Context from its provider and
 * passes it to the IntentHandler constructor through newInstance, and create wraps a provider into
 * a new factory.
 */
package com.landalia.mobile.concretesensors.ui.shared;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntentHandler_Factory implements Factory<IntentHandler> {
  private final Provider<Context> contextProvider;

  public IntentHandler_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IntentHandler get() {
    // Builds a fresh IntentHandler per call, because the factory caches no instance of its own.
    return newInstance(contextProvider.get());
  }

  public static IntentHandler_Factory create(Provider<Context> contextProvider) {
    return new IntentHandler_Factory(contextProvider);
  }

  public static IntentHandler newInstance(Context context) {
    return new IntentHandler(context);
  }
}
