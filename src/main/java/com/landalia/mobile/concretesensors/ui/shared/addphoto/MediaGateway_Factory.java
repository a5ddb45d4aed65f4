/*
 * Supplies MediaGateway objects to Dagger. get reads a Context and a DispatcherProvider from the
 * two held providers and passes them to the MediaGateway constructor through newInstance. create
 * wraps the providers into a new factory.
 */
package com.landalia.mobile.concretesensors.ui.shared.addphoto;

import android.content.Context;

import com.landalia.mobile.concretesensors.model.DispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaGateway_Factory implements Factory<MediaGateway> {
  private final Provider<Context> contextProvider;

  /**
   * Despite its name, this field is a Provider wrapping the DispatcherProvider. Calling get on it
   * yields the DispatcherProvider that MediaGateway receives.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  public MediaGateway_Factory(Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public MediaGateway get() {
    // A new MediaGateway is built on each call, and this factory keeps no instance between calls.
    return newInstance(contextProvider.get(), dispatcherProvider.get());
  }

  public static MediaGateway_Factory create(Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new MediaGateway_Factory(contextProvider, dispatcherProvider);
  }

  public static MediaGateway newInstance(Context context, DispatcherProvider dispatcherProvider) {
    return new MediaGateway(context, dispatcherProvider);
  }
}
