/*
 * Builds GatewaysListViewModel instances from two providers, an AppDatabase and a
 * SavedStateHandle. The constructor only stores the providers. Each get call then pulls one value
 * from each, in that order, and hands them to newInstance, which returns a new view model.
 */
package com.landalia.mobile.concretesensors.ui.gateways;

import androidx.lifecycle.SavedStateHandle;

import com.landalia.mobile.concretesensors.localstorage.database.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GatewaysListViewModel_Factory implements Factory<GatewaysListViewModel> {
  private final Provider<AppDatabase> databaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public GatewaysListViewModel_Factory(Provider<AppDatabase> databaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.databaseProvider = databaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public GatewaysListViewModel get() {
    // Both providers are asked again on every call, so sharing of the database depends on its
    // provider's scoping.
    return newInstance(databaseProvider.get(), savedStateHandleProvider.get());
  }

  public static GatewaysListViewModel_Factory create(Provider<AppDatabase> databaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new GatewaysListViewModel_Factory(databaseProvider, savedStateHandleProvider);
  }

  public static GatewaysListViewModel newInstance(AppDatabase database,
      SavedStateHandle savedStateHandle) {
    return new GatewaysListViewModel(database, savedStateHandle);
  }
}
