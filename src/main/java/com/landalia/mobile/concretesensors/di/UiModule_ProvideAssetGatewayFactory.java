/*
 * Supplies an AssetGateway wherever one is injected. The static provideAssetGateway also lets code
 * build one directly from an Application and a DispatcherProvider, without the factory.
 */
package com.landalia.mobile.concretesensors.di;

import android.app.Application;
import com.landalia.mobile.concretesensors.model.DispatcherProvider;
import com.landalia.mobile.concretesensors.ui.shared.AssetGateway;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds an AssetGateway through UiModule, reading the application and dispatchers from their
 * providers on every get().
 */
public final class UiModule_ProvideAssetGatewayFactory implements Factory<AssetGateway> {
  private final Provider<Application> applicationProvider;

  /**
   * Despite its name, this field is a provider of the DispatcherProvider, not the
   * DispatcherProvider itself; get() calls it to obtain the mapping.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  public UiModule_ProvideAssetGatewayFactory(Provider<Application> applicationProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.applicationProvider = applicationProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AssetGateway get() {
    // The Application is read before the dispatchers. Each get() yields a new AndroidAssetGateway,
    // while the DispatcherProvider it receives is the singleton one.
    return provideAssetGateway(applicationProvider.get(), dispatcherProvider.get());
  }

  public static UiModule_ProvideAssetGatewayFactory create(Provider<Application> applicationProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new UiModule_ProvideAssetGatewayFactory(applicationProvider, dispatcherProvider);
  }

  public static AssetGateway provideAssetGateway(Application application,
      DispatcherProvider dispatcherProvider) {
    // Throws a NullPointerException if the module returns null, so a missing gateway fails at
    // injection.
    return Preconditions.checkNotNullFromProvides(UiModule.INSTANCE.provideAssetGateway(application, dispatcherProvider));
  }
}
