/*
 * Fills AddPhotoDialogFragment's intentHandler field for Dagger. injectMembers fetches an
 * IntentHandler from the held provider and hands it to the static injectIntentHandler, which
 * assigns the field. create wraps a provider into a new injector.
 */
package com.landalia.mobile.concretesensors.ui.shared.addphoto;

import com.landalia.mobile.concretesensors.ui.shared.IntentHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddPhotoDialogFragment_MembersInjector implements MembersInjector<AddPhotoDialogFragment> {
  private final Provider<IntentHandler> intentHandlerProvider;

  public AddPhotoDialogFragment_MembersInjector(Provider<IntentHandler> intentHandlerProvider) {
    this.intentHandlerProvider = intentHandlerProvider;
  }

  public static MembersInjector<AddPhotoDialogFragment> create(
      Provider<IntentHandler> intentHandlerProvider) {
    return new AddPhotoDialogFragment_MembersInjector(intentHandlerProvider);
  }

  @Override
  public void injectMembers(AddPhotoDialogFragment instance) {
    // Fetches from the provider at injection time, so each fragment instance gets whatever the
    // provider returns then.
    injectIntentHandler(instance, intentHandlerProvider.get());
  }

  public static void injectIntentHandler(AddPhotoDialogFragment instance,
      IntentHandler intentHandler) {
    // Assigns the field directly, so intentHandler must stay non-private for this to compile.
    instance.intentHandler = intentHandler;
  }
}
