/*
 * Supplies ActivityUpgradeRequiredHandler objects that wrap a Flow of OkHttp Response values taken
 * from a single provider. Each get resolves the flow again and builds a new handler through
 * newInstance.
 */
package com.landalia.mobile.concretesensors.ui.activity;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.flow.Flow;

import okhttp3.Response;

public final class ActivityUpgradeRequiredHandler_Factory implements Factory<ActivityUpgradeRequiredHandler> {
  private final Provider<Flow<Response>> responsesProvider;

  public ActivityUpgradeRequiredHandler_Factory(Provider<Flow<Response>> responsesProvider) {
    this.responsesProvider = responsesProvider;
  }

  @Override
  public ActivityUpgradeRequiredHandler get() {
    // Which flow instance is returned depends on how the provider is bound, because this factory
    // holds no flow itself.
    return newInstance(responsesProvider.get());
  }

  public static ActivityUpgradeRequiredHandler_Factory create(
      Provider<Flow<Response>> responsesProvider) {
    return new ActivityUpgradeRequiredHandler_Factory(responsesProvider);
  }

  public static ActivityUpgradeRequiredHandler newInstance(Flow<Response> responses) {
    return new ActivityUpgradeRequiredHandler(responses);
  }
}
