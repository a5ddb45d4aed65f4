/*
 * Supplies the response flow through NetworkingModule with no dependencies; create() returns one
 * shared factory instance.
 */
package com.landalia.mobile.concretesensors.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.flow.Flow;

import okhttp3.Response;

public final class NetworkingModule_ProvideResponsesFactory implements Factory<Flow<Response>> {
  @Override
  public Flow<Response> get() {
    // Every call returns the module's one flow object, so all collectors see the same stream of
    // responses from the main client.
    return provideResponses();
  }

  public static NetworkingModule_ProvideResponsesFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Flow<Response> provideResponses() {
    return Preconditions.checkNotNullFromProvides(NetworkingModule.INSTANCE.provideResponses());
  }

  private static final class InstanceHolder {
    private static final NetworkingModule_ProvideResponsesFactory INSTANCE = new NetworkingModule_ProvideResponsesFactory();
  }
}
