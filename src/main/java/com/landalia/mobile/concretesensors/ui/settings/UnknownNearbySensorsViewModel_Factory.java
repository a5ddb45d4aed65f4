/*
 * Builds UnknownNearbySensorsViewModel objects for Dagger. Each get call pulls one AppDatabase and
 * one FindUnknownNearbySensorsUseCase from the two held providers and passes both to the
 * constructor through newInstance. The static create wraps a pair of providers into a new factory.
 * newInstance builds the view model directly when a caller already holds both dependencies.
 */
package com.landalia.mobile.concretesensors.ui.settings;

import com.landalia.mobile.concretesensors.localstorage.database.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnknownNearbySensorsViewModel_Factory implements Factory<UnknownNearbySensorsViewModel> {
  private final Provider<AppDatabase> databaseProvider;

  private final Provider<FindUnknownNearbySensorsUseCase> findUnknownNearbySensorsProvider;

  public UnknownNearbySensorsViewModel_Factory(Provider<AppDatabase> databaseProvider,
      Provider<FindUnknownNearbySensorsUseCase> findUnknownNearbySensorsProvider) {
    this.databaseProvider = databaseProvider;
    this.findUnknownNearbySensorsProvider = findUnknownNearbySensorsProvider;
  }

  @Override
  public UnknownNearbySensorsViewModel get() {
    // The providers are read on every call, not once in the constructor, so each view model
    // receives whatever instances the providers' own scoping returns at that moment.
    return newInstance(databaseProvider.get(), findUnknownNearbySensorsProvider.get());
  }

  public static UnknownNearbySensorsViewModel_Factory create(
      Provider<AppDatabase> databaseProvider,
      Provider<FindUnknownNearbySensorsUseCase> findUnknownNearbySensorsProvider) {
    return new UnknownNearbySensorsViewModel_Factory(databaseProvider, findUnknownNearbySensorsProvider);
  }

  public static UnknownNearbySensorsViewModel newInstance(AppDatabase database,
      FindUnknownNearbySensorsUseCase findUnknownNearbySensors) {
    return new UnknownNearbySensorsViewModel(database, findUnknownNearbySensors);
  }
}
