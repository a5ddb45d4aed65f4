/*
 * Builds SelectLocaleViewModel instances from an AssetGateway provider and a LocaleGateway
 * provider held in final fields. LocaleGateway belongs to this package. get resolves both
 * providers each time and delegates to newInstance, so a new view model results from every call.
 * create is the static counterpart of the constructor.
 */
package com.landalia.mobile.concretesensors.ui.authentication;

import com.landalia.mobile.concretesensors.ui.shared.AssetGateway;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectLocaleViewModel_Factory implements Factory<SelectLocaleViewModel> {
  private final Provider<AssetGateway> assetGatewayProvider;

  private final Provider<LocaleGateway> localeGatewayProvider;

  public SelectLocaleViewModel_Factory(Provider<AssetGateway> assetGatewayProvider,
      Provider<LocaleGateway> localeGatewayProvider) {
    this.assetGatewayProvider = assetGatewayProvider;
    this.localeGatewayProvider = localeGatewayProvider;
  }

  @Override
  public SelectLocaleViewModel get() {
    // The argument order is the asset gateway followed by the locale gateway, which the view model
    // constructor requires.
    return newInstance(assetGatewayProvider.get(), localeGatewayProvider.get());
  }

  public static SelectLocaleViewModel_Factory create(Provider<AssetGateway> assetGatewayProvider,
      Provider<LocaleGateway> localeGatewayProvider) {
    return new SelectLocaleViewModel_Factory(assetGatewayProvider, localeGatewayProvider);
  }

  public static SelectLocaleViewModel newInstance(AssetGateway assetGateway,
      LocaleGateway localeGateway) {
    return new SelectLocaleViewModel(assetGateway, localeGateway);
  }
}
