/*
 * Builds ContextFileSystemGateway objects for Dagger from a Context provider and a
 * DispatcherProvider provider, resolving both and calling newInstance on every get.
 */
package com.landalia.mobile.concretesensors.localstorage.filesystem;

import android.content.Context;

import com.landalia.mobile.concretesensors.model.DispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextFileSystemGateway_Factory implements Factory<ContextFileSystemGateway> {
  private final Provider<Context> contextProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public ContextFileSystemGateway_Factory(Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Each call resolves both providers again and constructs a new gateway; nothing is cached here.
   */
  @Override
  public ContextFileSystemGateway get() {
    return newInstance(contextProvider.get(), dispatcherProvider.get());
  }

  public static ContextFileSystemGateway_Factory create(Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new ContextFileSystemGateway_Factory(contextProvider, dispatcherProvider);
  }

  public static ContextFileSystemGateway newInstance(Context context,
      DispatcherProvider dispatcherProvider) {
    return new ContextFileSystemGateway(context, dispatcherProvider);
  }
}
