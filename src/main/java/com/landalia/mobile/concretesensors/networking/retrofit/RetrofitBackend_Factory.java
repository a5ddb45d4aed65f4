/*
 * Supplies RetrofitBackend objects to Dagger from four providers: a Base64Gateway, a FileSystem, a
 * ReachabilityGateway and a Retrofit instance. get resolves all four and passes them to
 * newInstance, which calls the constructor directly. create offers the same factory through a
 * static call.
 */
package com.landalia.mobile.concretesensors.networking.retrofit;

import com.landalia.mobile.concretesensors.localstorage.filesystem.FileSystem;
import com.landalia.mobile.concretesensors.networking.Base64Gateway;
import com.landalia.mobile.concretesensors.networking.ReachabilityGateway;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitBackend_Factory implements Factory<RetrofitBackend> {
  private final Provider<Base64Gateway> base64GatewayProvider;

  private final Provider<FileSystem> fileSystemProvider;

  private final Provider<ReachabilityGateway> reachabilityGatewayProvider;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitBackend_Factory(Provider<Base64Gateway> base64GatewayProvider,
      Provider<FileSystem> fileSystemProvider,
      Provider<ReachabilityGateway> reachabilityGatewayProvider, Provider<Retrofit> retrofitProvider) {
    this.base64GatewayProvider = base64GatewayProvider;
    this.fileSystemProvider = fileSystemProvider;
    this.reachabilityGatewayProvider = reachabilityGatewayProvider;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Each call resolves all four providers again, in constructor order, and builds a new backend;
   * no instance is kept between calls.
   */
  @Override
  public RetrofitBackend get() {
    return newInstance(base64GatewayProvider.get(), fileSystemProvider.get(), reachabilityGatewayProvider.get(), retrofitProvider.get());
  }

  public static RetrofitBackend_Factory create(Provider<Base64Gateway> base64GatewayProvider,
      Provider<FileSystem> fileSystemProvider,
      Provider<ReachabilityGateway> reachabilityGatewayProvider, Provider<Retrofit> retrofitProvider) {
    return new RetrofitBackend_Factory(base64GatewayProvider, fileSystemProvider, reachabilityGatewayProvider, retrofitProvider);
  }

  /**
   * Builds a backend from dependencies that have already been resolved; the argument order must
   * match the RetrofitBackend constructor.
   */
  public static RetrofitBackend newInstance(Base64Gateway base64Gateway, FileSystem fileSystem,
      ReachabilityGateway reachabilityGateway, Retrofit retrofit) {
    return new RetrofitBackend(base64Gateway, fileSystem, reachabilityGateway, retrofit);
  }
}
