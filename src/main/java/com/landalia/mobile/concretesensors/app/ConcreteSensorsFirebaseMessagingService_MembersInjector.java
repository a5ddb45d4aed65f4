/*
 * Puts three dependencies into an existing ConcreteSensorsFirebaseMessagingService: the
 * authentication service, the key-value store and the device analytics use case. The constructor
 * only stores the providers. Later, injectMembers resolves each provider with get() and hands the
 * result to a matching static setter, which writes the service's field.
 */
package com.landalia.mobile.concretesensors.app;

import com.landalia.mobile.concretesensors.app.startup.SendDeviceAnalyticsUseCase;
import com.landalia.mobile.concretesensors.authentication.AuthenticationService;
import com.landalia.mobile.concretesensors.localstorage.keyvalue.KeyValueStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConcreteSensorsFirebaseMessagingService_MembersInjector implements MembersInjector<ConcreteSensorsFirebaseMessagingService> {
  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<KeyValueStore> keyValueStoreProvider;

  private final Provider<SendDeviceAnalyticsUseCase> sendDeviceAnalyticsProvider;

  /**
   * Nothing is resolved here; the providers are only kept until injectMembers is called.
   */
  public ConcreteSensorsFirebaseMessagingService_MembersInjector(
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<KeyValueStore> keyValueStoreProvider,
      Provider<SendDeviceAnalyticsUseCase> sendDeviceAnalyticsProvider) {
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.keyValueStoreProvider = keyValueStoreProvider;
    this.sendDeviceAnalyticsProvider = sendDeviceAnalyticsProvider;
  }

  public static MembersInjector<ConcreteSensorsFirebaseMessagingService> create(
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<KeyValueStore> keyValueStoreProvider,
      Provider<SendDeviceAnalyticsUseCase> sendDeviceAnalyticsProvider) {
    return new ConcreteSensorsFirebaseMessagingService_MembersInjector(authenticationServiceProvider, keyValueStoreProvider, sendDeviceAnalyticsProvider);
  }

  /**
   * Resolves the providers in the order authentication, key-value store, analytics. If one get()
   * throws, the fields set before it stay assigned and the later ones remain unset, so the service
   * is left partly injected.
   */
  @Override
  public void injectMembers(ConcreteSensorsFirebaseMessagingService instance) {
    injectAuthenticationService(instance, authenticationServiceProvider.get());
    injectKeyValueStore(instance, keyValueStoreProvider.get());
    injectSendDeviceAnalytics(instance, sendDeviceAnalyticsProvider.get());
  }

  public static void injectAuthenticationService(
      ConcreteSensorsFirebaseMessagingService instance,
      AuthenticationService authenticationService) {
    instance.authenticationService = authenticationService;
  }

  public static void injectKeyValueStore(ConcreteSensorsFirebaseMessagingService instance,
      KeyValueStore keyValueStore) {
    instance.keyValueStore = keyValueStore;
  }

  /**
   * Assigns the passed object as it is, null included; the field must be non-private for this
   * same-package write to compile.
   */
  public static void injectSendDeviceAnalytics(
      ConcreteSensorsFirebaseMessagingService instance,
      SendDeviceAnalyticsUseCase sendDeviceAnalytics) {
    instance.sendDeviceAnalytics = sendDeviceAnalytics;
  }
}
