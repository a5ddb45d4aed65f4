/*
 * Fills the intentHandler field of a ShareSensorDataDialogFragment: injectMembers takes a value
 * from the stored provider and hands it to the static injectIntentHandler, which writes the field
 * directly. create only wraps the constructor.
 */
package com.landalia.mobile.concretesensors.ui.sensors.details;

import com.landalia.mobile.concretesensors.ui.shared.IntentHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ShareSensorDataDialogFragment_MembersInjector implements MembersInjector<ShareSensorDataDialogFragment> {
  private final Provider<IntentHandler> intentHandlerProvider;

  public ShareSensorDataDialogFragment_MembersInjector(
      Provider<IntentHandler> intentHandlerProvider) {
    this.intentHandlerProvider = intentHandlerProvider;
  }

  public static MembersInjector<ShareSensorDataDialogFragment> create(
      Provider<IntentHandler> intentHandlerProvider) {
    return new ShareSensorDataDialogFragment_MembersInjector(intentHandlerProvider);
  }

  @Override
  public void injectMembers(ShareSensorDataDialogFragment instance) {
    // The provider is read on each injection, so injecting the same fragment twice overwrites the
    // field with whatever the provider returns then.
    injectIntentHandler(instance, intentHandlerProvider.get());
  }

  public static void injectIntentHandler(ShareSensorDataDialogFragment instance,
      IntentHandler intentHandler) {
    // Plain field assignment, so the fragment's intentHandler field must stay visible to this
    // package and must not be final.
    instance.intentHandler = intentHandler;
  }
}
