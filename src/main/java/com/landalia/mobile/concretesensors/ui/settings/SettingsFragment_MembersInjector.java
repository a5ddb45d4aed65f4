/*
 * Sets the intentHandler field of SettingsFragment by fetching a handler from the stored provider
 * and handing it to injectIntentHandler.
 */
package com.landalia.mobile.concretesensors.ui.settings;

import com.landalia.mobile.concretesensors.ui.shared.IntentHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<IntentHandler> intentHandlerProvider;

  public SettingsFragment_MembersInjector(Provider<IntentHandler> intentHandlerProvider) {
    this.intentHandlerProvider = intentHandlerProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<IntentHandler> intentHandlerProvider) {
    return new SettingsFragment_MembersInjector(intentHandlerProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // Each injection asks the provider for a handler again.
    injectIntentHandler(instance, intentHandlerProvider.get());
  }

  public static void injectIntentHandler(SettingsFragment instance, IntentHandler intentHandler) {
    // Writes the field directly, so it must remain non-private and assignable.
    instance.intentHandler = intentHandler;
  }
}
