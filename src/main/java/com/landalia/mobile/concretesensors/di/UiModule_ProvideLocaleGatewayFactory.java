/*
 * Supplies a LocaleGateway by taking the Application from its provider and letting UiModule wrap
 * the app's default SharedPreferences.
 */
package com.landalia.mobile.concretesensors.di;

import android.app.Application;
import com.landalia.mobile.concretesensors.ui.authentication.LocaleGateway;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a LocaleGateway through UiModule, reading the application from its provider on every
 * get().
 */
public final class UiModule_ProvideLocaleGatewayFactory implements Factory<LocaleGateway> {
  private final Provider<Application> applicationProvider;

  public UiModule_ProvideLocaleGatewayFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LocaleGateway get() {
    // A new AndroidLocaleGateway each call; each reads the same default preferences file, so a
    // locale stored through one is visible through the others.
    return provideLocaleGateway(applicationProvider.get());
  }

  public static UiModule_ProvideLocaleGatewayFactory create(Provider<Application> applicationProvider) {
    return new UiModule_ProvideLocaleGatewayFactory(applicationProvider);
  }

  public static LocaleGateway provideLocaleGateway(Application application) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(UiModule.INSTANCE.provideLocaleGateway(application));
  }
}
