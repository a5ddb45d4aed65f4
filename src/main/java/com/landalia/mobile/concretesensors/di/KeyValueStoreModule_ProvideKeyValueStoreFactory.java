/*
 * Supplies the KeyValueStore by taking the Application from its provider and passing it to
 * KeyValueStoreModule, which opens both preference files.
 */
package com.landalia.mobile.concretesensors.di;

import android.app.Application;

import com.landalia.mobile.concretesensors.localstorage.keyvalue.KeyValueStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KeyValueStoreModule_ProvideKeyValueStoreFactory implements Factory<KeyValueStore> {
  private final Provider<Application> applicationProvider;

  public KeyValueStoreModule_ProvideKeyValueStoreFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public KeyValueStore get() {
    // Each get() builds a new store object, because the binding is unscoped; the underlying
    // preference files stay the same.
    return provideKeyValueStore(applicationProvider.get());
  }

  public static KeyValueStoreModule_ProvideKeyValueStoreFactory create(Provider<Application> applicationProvider) {
    return new KeyValueStoreModule_ProvideKeyValueStoreFactory(applicationProvider);
  }

  public static KeyValueStore provideKeyValueStore(Application application) {
    // Throws a NullPointerException if the module returns null, so the failure shows at injection.
    return Preconditions.checkNotNullFromProvides(KeyValueStoreModule.INSTANCE.provideKeyValueStore(application));
  }
}
