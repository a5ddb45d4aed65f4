/*
 * Supplies a Backend by taking a Base64Gateway, FileSystem, ReachabilityGateway and Retrofit from
 * their providers and handing them to NetworkingModule.provideBackend. Because that method takes
 * an unqualified Retrofit, the backend talks through the main client, whose responses reach the
 * shared flow.
 */
package com.landalia.mobile.concretesensors.di;

import com.landalia.mobile.concretesensors.localstorage.filesystem.FileSystem;
import com.landalia.mobile.concretesensors.networking.Backend;
import com.landalia.mobile.concretesensors.networking.Base64Gateway;
import com.landalia.mobile.concretesensors.networking.ReachabilityGateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkingModule_ProvideBackendFactory implements Factory<Backend> {
  private final Provider<Base64Gateway> base64GatewayProvider;

  private final Provider<FileSystem> fileSystemProvider;

  private final Provider<ReachabilityGateway> reachabilityGatewayProvider;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkingModule_ProvideBackendFactory(Provider<Base64Gateway> base64GatewayProvider, Provider<FileSystem> fileSystemProvider, Provider<ReachabilityGateway> reachabilityGatewayProvider, Provider<Retrofit> retrofitProvider) {
    this.base64GatewayProvider = base64GatewayProvider;
    this.fileSystemProvider = fileSystemProvider;
    this.reachabilityGatewayProvider = reachabilityGatewayProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Backend get() {
    // Every get() calls all four providers again, in parameter order. Unscoped inputs such as the
    // reachability gateway are rebuilt for each Backend, while the singleton Retrofit is shared.
    return provideBackend(base64GatewayProvider.get(), fileSystemProvider.get(), reachabilityGatewayProvider.get(), retrofitProvider.get());
  }

  public static NetworkingModule_ProvideBackendFactory create(Provider<Base64Gateway> base64GatewayProvider, Provider<FileSystem> fileSystemProvider, Provider<ReachabilityGateway> reachabilityGatewayProvider, Provider<Retrofit> retrofitProvider) {
    return new NetworkingModule_ProvideBackendFactory(base64GatewayProvider, fileSystemProvider, reachabilityGatewayProvider, retrofitProvider);
  }

  public static Backend provideBackend(Base64Gateway base64Gateway, FileSystem fileSystem, ReachabilityGateway reachabilityGateway, Retrofit retrofit) {
    // The module builds a new RetrofitBackend each time. The null check turns a null result into a
    // NullPointerException at injection.
    return Preconditions.checkNotNullFromProvides(NetworkingModule.INSTANCE.provideBackend(base64Gateway, fileSystem, reachabilityGateway, retrofit));
  }
}
