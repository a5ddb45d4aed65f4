/*
 * Creates RefreshMixDesignsUseCase objects for Dagger from a Backend and an AppDatabase. The
 * providers are captured at construction and read only inside get(), which passes both values to
 * newInstance, so each call constructs a separate use case.
 */
package com.landalia.mobile.concretesensors.sync;

import com.landalia.mobile.concretesensors.localstorage.database.AppDatabase;
import com.landalia.mobile.concretesensors.networking.Backend;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshMixDesignsUseCase_Factory implements Factory<RefreshMixDesignsUseCase> {
  private final Provider<Backend> backendProvider;

  private final Provider<AppDatabase> databaseProvider;

  public RefreshMixDesignsUseCase_Factory(Provider<Backend> backendProvider,
      Provider<AppDatabase> databaseProvider) {
    this.backendProvider = backendProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public RefreshMixDesignsUseCase get() {
    // The Backend is resolved before the database because Java evaluates arguments left to right.
    return newInstance(backendProvider.get(), databaseProvider.get());
  }

  public static RefreshMixDesignsUseCase_Factory create(Provider<Backend> backendProvider,
      Provider<AppDatabase> databaseProvider) {
    return new RefreshMixDesignsUseCase_Factory(backendProvider, databaseProvider);
  }

  public static RefreshMixDesignsUseCase newInstance(Backend backend, AppDatabase database) {
    return new RefreshMixDesignsUseCase(backend, database);
  }
}
