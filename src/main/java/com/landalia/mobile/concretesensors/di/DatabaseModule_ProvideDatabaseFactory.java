/*
 * Supplies the RoomAppDatabase by taking the Application from its provider and letting
 * DatabaseModule build it with Room and the registered migrations.
 */
package com.landalia.mobile.concretesensors.di;

import android.app.Application;

import com.landalia.mobile.concretesensors.localstorage.database.RoomAppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideDatabaseFactory implements Factory<RoomAppDatabase> {
  private final Provider<Application> applicationProvider;

  public DatabaseModule_ProvideDatabaseFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RoomAppDatabase get() {
    // This factory does not cache: each get() builds a new database, so one instance per app
    // depends on the component scoping the @Singleton binding.
    return provideDatabase(applicationProvider.get());
  }

  public static DatabaseModule_ProvideDatabaseFactory create(Provider<Application> applicationProvider) {
    return new DatabaseModule_ProvideDatabaseFactory(applicationProvider);
  }

  public static RoomAppDatabase provideDatabase(Application application) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideDatabase(application));
  }
}
