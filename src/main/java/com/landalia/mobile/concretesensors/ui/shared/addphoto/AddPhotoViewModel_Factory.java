/*
 * Produces AddPhotoViewModel instances for Dagger. get pulls a MediaGateway and a UUIDFactory from
 * the two providers and passes them to the constructor through newInstance. create wraps a pair of
 * providers into a new factory, and newInstance serves callers that already hold both
 * dependencies.
 */
package com.landalia.mobile.concretesensors.ui.shared.addphoto;

import com.landalia.mobile.concretesensors.model.shared.UUIDFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddPhotoViewModel_Factory implements Factory<AddPhotoViewModel> {
  private final Provider<MediaGateway> mediaGatewayProvider;

  private final Provider<UUIDFactory> uuidFactoryProvider;

  public AddPhotoViewModel_Factory(Provider<MediaGateway> mediaGatewayProvider,
      Provider<UUIDFactory> uuidFactoryProvider) {
    this.mediaGatewayProvider = mediaGatewayProvider;
    this.uuidFactoryProvider = uuidFactoryProvider;
  }

  @Override
  public AddPhotoViewModel get() {
    // Both providers are queried on each call, in argument order, so every new view model receives
    // the instances current at that moment.
    return newInstance(mediaGatewayProvider.get(), uuidFactoryProvider.get());
  }

  public static AddPhotoViewModel_Factory create(Provider<MediaGateway> mediaGatewayProvider,
      Provider<UUIDFactory> uuidFactoryProvider) {
    return new AddPhotoViewModel_Factory(mediaGatewayProvider, uuidFactoryProvider);
  }

  public static AddPhotoViewModel newInstance(MediaGateway mediaGateway, UUIDFactory uuidFactory) {
    return new AddPhotoViewModel(mediaGateway, uuidFactory);
  }
}
