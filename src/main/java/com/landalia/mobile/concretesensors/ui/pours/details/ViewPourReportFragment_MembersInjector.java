/*
 * Fills an existing ViewPourReportFragment's intentHandler field from a stored IntentHandler
 * provider. injectMembers reads the provider once per call and delegates the assignment to the
 * static injectIntentHandler. Callers that already hold a handler can call injectIntentHandler
 * directly.
 */
package com.landalia.mobile.concretesensors.ui.pours.details;

import com.landalia.mobile.concretesensors.ui.shared.IntentHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewPourReportFragment_MembersInjector implements MembersInjector<ViewPourReportFragment> {
  private final Provider<IntentHandler> intentHandlerProvider;

  public ViewPourReportFragment_MembersInjector(
      Provider<IntentHandler> intentHandlerProvider) {
    this.intentHandlerProvider = intentHandlerProvider;
  }

  public static MembersInjector<ViewPourReportFragment> create(
      Provider<IntentHandler> intentHandlerProvider) {
    return new ViewPourReportFragment_MembersInjector(intentHandlerProvider);
  }

  @Override
  public void injectMembers(ViewPourReportFragment instance) {
    injectIntentHandler(instance, intentHandlerProvider.get());
  }

  public static void injectIntentHandler(ViewPourReportFragment instance,
      IntentHandler intentHandler) {
    // The assignment is a direct field write, so intentHandler must not be private in
    // ViewPourReportFragment. Each injection overwrites any value the field already holds.
    instance.intentHandler = intentHandler;
  }
}
