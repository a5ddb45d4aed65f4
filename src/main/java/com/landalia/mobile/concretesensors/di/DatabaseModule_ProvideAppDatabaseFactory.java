/*
 * Supplies AppDatabase by taking the RoomAppDatabase from its provider and passing it through
 * DatabaseModule.provideAppDatabase, which returns it unchanged. The result is therefore whichever
 * instance the database provider yields, the shared singleton under normal wiring.
 */
package com.landalia.mobile.concretesensors.di;

import com.landalia.mobile.concretesensors.localstorage.database.AppDatabase;
import com.landalia.mobile.concretesensors.localstorage.database.RoomAppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  private final Provider<RoomAppDatabase> databaseProvider;

  public DatabaseModule_ProvideAppDatabaseFactory(Provider<RoomAppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AppDatabase get() {
    return provideAppDatabase(databaseProvider.get());
  }

  public static DatabaseModule_ProvideAppDatabaseFactory create(Provider<RoomAppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideAppDatabaseFactory(databaseProvider);
  }

  public static AppDatabase provideAppDatabase(RoomAppDatabase database) {
    // Throws a NullPointerException if the module returns null, so a missing database surfaces at
    // injection.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideAppDatabase(database));
  }
}
