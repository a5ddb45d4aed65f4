/*
 * Sets the intentHandler field of an InviteCollaboratorDialogFragment after the fragment exists.
 * create wraps a Provider, and injectMembers pulls one IntentHandler from it on each call and
 * passes it to the static injectIntentHandler, which writes the field.
 */
package com.landalia.mobile.concretesensors.ui.projects.details;

import com.landalia.mobile.concretesensors.ui.shared.IntentHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteCollaboratorDialogFragment_MembersInjector implements MembersInjector<InviteCollaboratorDialogFragment> {
  private final Provider<IntentHandler> intentHandlerProvider;

  public InviteCollaboratorDialogFragment_MembersInjector(
      Provider<IntentHandler> intentHandlerProvider) {
    this.intentHandlerProvider = intentHandlerProvider;
  }

  public static MembersInjector<InviteCollaboratorDialogFragment> create(
      Provider<IntentHandler> intentHandlerProvider) {
    return new InviteCollaboratorDialogFragment_MembersInjector(intentHandlerProvider);
  }

  @Override
  public void injectMembers(InviteCollaboratorDialogFragment instance) {
    // Calls get() again for every injection, so whether two fragments share one handler depends on
    // how the provider is scoped.
    injectIntentHandler(instance, intentHandlerProvider.get());
  }

  public static void injectIntentHandler(InviteCollaboratorDialogFragment instance,
      IntentHandler intentHandler) {
    // A direct field write, so intentHandler in the fragment must not be private.
    instance.intentHandler = intentHandler;
  }
}
