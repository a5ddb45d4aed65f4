/*
 * Fills the keyValueStore field of a TermsAndConditionsFragment: injectMembers takes a
 * KeyValueStore from the provider held since construction and passes it to the static
 * injectKeyValueStore, which assigns it directly.
 */
package com.landalia.mobile.concretesensors.ui.authentication;

import com.landalia.mobile.concretesensors.localstorage.keyvalue.KeyValueStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TermsAndConditionsFragment_MembersInjector implements MembersInjector<TermsAndConditionsFragment> {
  private final Provider<KeyValueStore> keyValueStoreProvider;

  public TermsAndConditionsFragment_MembersInjector(Provider<KeyValueStore> keyValueStoreProvider) {
    this.keyValueStoreProvider = keyValueStoreProvider;
  }

  public static MembersInjector<TermsAndConditionsFragment> create(
      Provider<KeyValueStore> keyValueStoreProvider) {
    return new TermsAndConditionsFragment_MembersInjector(keyValueStoreProvider);
  }

  /**
   * The provider is asked anew on each injection, so whether fragments share one store depends on
   * that provider's scope.
   */
  @Override
  public void injectMembers(TermsAndConditionsFragment instance) {
    injectKeyValueStore(instance, keyValueStoreProvider.get());
  }

  public static void injectKeyValueStore(TermsAndConditionsFragment instance,
      KeyValueStore keyValueStore) {
    instance.keyValueStore = keyValueStore;
  }
}
