/*
 * Fills the intentHandler field of ComposeSupportEmailDialogFragment. injectMembers fetches a
 * handler from the stored provider and passes it to the static injectIntentHandler.
 */
package com.landalia.mobile.concretesensors.ui.settings;

import com.landalia.mobile.concretesensors.ui.shared.IntentHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComposeSupportEmailDialogFragment_MembersInjector implements MembersInjector<ComposeSupportEmailDialogFragment> {
  private final Provider<IntentHandler> intentHandlerProvider;

  public ComposeSupportEmailDialogFragment_MembersInjector(
      Provider<IntentHandler> intentHandlerProvider) {
    this.intentHandlerProvider = intentHandlerProvider;
  }

  public static MembersInjector<ComposeSupportEmailDialogFragment> create(
      Provider<IntentHandler> intentHandlerProvider) {
    return new ComposeSupportEmailDialogFragment_MembersInjector(intentHandlerProvider);
  }

  @Override
  public void injectMembers(ComposeSupportEmailDialogFragment instance) {
    // The provider is asked for a handler again on each injection.
    injectIntentHandler(instance, intentHandlerProvider.get());
  }

  public static void injectIntentHandler(ComposeSupportEmailDialogFragment instance,
      IntentHandler intentHandler) {
    // Assigns the field directly, so the field must stay non-private and non-final for this class
    // to compile.
    instance.intentHandler = intentHandler;
  }
}
