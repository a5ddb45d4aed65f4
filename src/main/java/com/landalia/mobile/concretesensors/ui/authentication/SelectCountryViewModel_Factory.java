/*
 * Builds SelectCountryViewModel instances from an AssetGateway provider and a LocaleGateway
 * provider. LocaleGateway is not imported, so it belongs to this same package. get resolves both
 * providers on each call and passes them to newInstance, which calls the view model constructor.
 * Every call therefore produces a new view model.
 */
package com.landalia.mobile.concretesensors.ui.authentication;

import com.landalia.mobile.concretesensors.ui.shared.AssetGateway;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectCountryViewModel_Factory implements Factory<SelectCountryViewModel> {
  private final Provider<AssetGateway> assetGatewayProvider;

  private final Provider<LocaleGateway> localeGatewayProvider;

  public SelectCountryViewModel_Factory(Provider<AssetGateway> assetGatewayProvider,
      Provider<LocaleGateway> localeGatewayProvider) {
    this.assetGatewayProvider = assetGatewayProvider;
    this.localeGatewayProvider = localeGatewayProvider;
  }

  @Override
  public SelectCountryViewModel get() {
    // The asset gateway must come first and the locale gateway second, matching the constructor's
    // parameter order.
    return newInstance(assetGatewayProvider.get(), localeGatewayProvider.get());
  }

  public static SelectCountryViewModel_Factory create(Provider<AssetGateway> assetGatewayProvider,
      Provider<LocaleGateway> localeGatewayProvider) {
    return new SelectCountryViewModel_Factory(assetGatewayProvider, localeGatewayProvider);
  }

  public static SelectCountryViewModel newInstance(AssetGateway assetGateway,
      LocaleGateway localeGateway) {
    return new SelectCountryViewModel(assetGateway, localeGateway);
  }
}
