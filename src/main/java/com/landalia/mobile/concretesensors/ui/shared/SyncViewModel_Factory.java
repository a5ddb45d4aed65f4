/*
 * Creates SyncViewModel instances for Dagger from a single SyncEngine provider. get asks the
 * provider for an engine and hands it to newInstance, and create wraps a provider into a new
 * factory.
 */
package com.landalia.mobile.concretesensors.ui.shared;

import com.landalia.mobile.concretesensors.sync.SyncEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncViewModel_Factory implements Factory<SyncViewModel> {
  private final Provider<SyncEngine> syncEngineProvider;

  public SyncViewModel_Factory(Provider<SyncEngine> syncEngineProvider) {
    this.syncEngineProvider = syncEngineProvider;
  }

  @Override
  public SyncViewModel get() {
    // Any sharing of the engine between view models depends on the provider's scope, not on this
    // factory, which calls get afresh each time.
    return newInstance(syncEngineProvider.get());
  }

  public static SyncViewModel_Factory create(Provider<SyncEngine> syncEngineProvider) {
    return new SyncViewModel_Factory(syncEngineProvider);
  }

  public static SyncViewModel newInstance(SyncEngine syncEngine) {
    return new SyncViewModel(syncEngine);
  }
}
