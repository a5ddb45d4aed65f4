/*
 * Sets the intentHandler field of a ShareAllSensorDataDialogFragment. create wraps a Provider, and
 * each injectMembers call pulls one IntentHandler from it and passes it to the static
 * injectIntentHandler, which writes the field.
 */
package com.landalia.mobile.concretesensors.ui.projects.details;

import com.landalia.mobile.concretesensors.ui.shared.IntentHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareAllSensorDataDialogFragment_MembersInjector implements MembersInjector<ShareAllSensorDataDialogFragment> {
  private final Provider<IntentHandler> intentHandlerProvider;

  public ShareAllSensorDataDialogFragment_MembersInjector(
      Provider<IntentHandler> intentHandlerProvider) {
    this.intentHandlerProvider = intentHandlerProvider;
  }

  public static MembersInjector<ShareAllSensorDataDialogFragment> create(
      Provider<IntentHandler> intentHandlerProvider) {
    return new ShareAllSensorDataDialogFragment_MembersInjector(intentHandlerProvider);
  }

  @Override
  public void injectMembers(ShareAllSensorDataDialogFragment instance) {
    // Calls get() on every injection, so the provider's scoping decides whether fragments share
    // one handler.
    injectIntentHandler(instance, intentHandlerProvider.get());
  }

  public static void injectIntentHandler(ShareAllSensorDataDialogFragment instance,
      IntentHandler intentHandler) {
    // Writes the field directly from this package, so intentHandler in the fragment must not be
    // private.
    instance.intentHandler = intentHandler;
  }
}
