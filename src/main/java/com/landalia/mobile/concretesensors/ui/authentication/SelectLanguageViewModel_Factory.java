/*
 * Produces SelectLanguageViewModel objects from one LocaleGateway provider stored in a final
 * field. LocaleGateway comes from this package. Each get resolves the gateway and builds a new
 * view model through newInstance.
 */
package com.landalia.mobile.concretesensors.ui.authentication;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectLanguageViewModel_Factory implements Factory<SelectLanguageViewModel> {
  private final Provider<LocaleGateway> localeGatewayProvider;

  public SelectLanguageViewModel_Factory(Provider<LocaleGateway> localeGatewayProvider) {
    this.localeGatewayProvider = localeGatewayProvider;
  }

  @Override
  public SelectLanguageViewModel get() {
    return newInstance(localeGatewayProvider.get());
  }

  public static SelectLanguageViewModel_Factory create(
      Provider<LocaleGateway> localeGatewayProvider) {
    return new SelectLanguageViewModel_Factory(localeGatewayProvider);
  }

  public static SelectLanguageViewModel newInstance(LocaleGateway localeGateway) {
    return new SelectLanguageViewModel(localeGateway);
  }
}
