/*
 * Supplies the ReachabilityGateway by taking the Application from its provider and passing it to
 * NetworkingModule.
 */
package com.landalia.mobile.concretesensors.di;

import android.app.Application;

import com.landalia.mobile.concretesensors.networking.ReachabilityGateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkingModule_ProvideReachabilityGatewayFactory implements Factory<ReachabilityGateway> {
  private final Provider<Application> applicationProvider;

  public NetworkingModule_ProvideReachabilityGatewayFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ReachabilityGateway get() {
    // Returns a new gateway each call. The gateway holds the Application and asks
    // ConnectivityManager on every isReachable() call, reporting false when no connected network
    // is found.
    return provideReachabilityGateway(applicationProvider.get());
  }

  public static NetworkingModule_ProvideReachabilityGatewayFactory create(Provider<Application> applicationProvider) {
    return new NetworkingModule_ProvideReachabilityGatewayFactory(applicationProvider);
  }

  public static ReachabilityGateway provideReachabilityGateway(Application application) {
    return Preconditions.checkNotNullFromProvides(NetworkingModule.INSTANCE.provideReachabilityGateway(application));
  }
}
