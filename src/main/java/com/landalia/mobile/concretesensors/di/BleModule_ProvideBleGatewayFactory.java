/*
 * Supplies a BleGateway to the graph by taking the Application from its provider and passing it to
 * BleModule's provideBleGateway. The static provideBleGateway lets code build a gateway straight
 * from an Application, without a factory instance.
 */
package com.landalia.mobile.concretesensors.di;

import android.app.Application;

import com.landalia.mobile.concretesensors.ble.BleGateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the gateway from the application each time get() runs; the component keeps the single
 * instance.
 */
public final class BleModule_ProvideBleGatewayFactory implements Factory<BleGateway> {
  private final Provider<Application> applicationProvider;

  public BleModule_ProvideBleGatewayFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BleGateway get() {
    return provideBleGateway(applicationProvider.get());
  }

  public static BleModule_ProvideBleGatewayFactory create(
      Provider<Application> applicationProvider) {
    return new BleModule_ProvideBleGatewayFactory(applicationProvider);
  }

  public static BleGateway provideBleGateway(Application application) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a missing gateway fails at injection rather than at first use.
    return Preconditions.checkNotNullFromProvides(BleModule.INSTANCE.provideBleGateway(application));
  }
}
