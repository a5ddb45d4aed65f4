/*
 * Supplies FileSystem objects to Dagger, building each one on get from the FileSystemGateway its
 * provider returns.
 */
package com.landalia.mobile.concretesensors.localstorage.filesystem;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileSystem_Factory implements Factory<FileSystem> {
  private final Provider<FileSystemGateway> fileSystemGatewayProvider;

  public FileSystem_Factory(Provider<FileSystemGateway> fileSystemGatewayProvider) {
    this.fileSystemGatewayProvider = fileSystemGatewayProvider;
  }

  /**
   * Each call asks the provider for a gateway and wraps it in a new FileSystem.
   */
  @Override
  public FileSystem get() {
    return newInstance(fileSystemGatewayProvider.get());
  }

  public static FileSystem_Factory create(Provider<FileSystemGateway> fileSystemGatewayProvider) {
    return new FileSystem_Factory(fileSystemGatewayProvider);
  }

  public static FileSystem newInstance(FileSystemGateway fileSystemGateway) {
    return new FileSystem(fileSystemGateway);
  }
}
