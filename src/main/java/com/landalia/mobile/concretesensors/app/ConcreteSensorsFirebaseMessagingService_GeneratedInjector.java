package com.landalia.mobile.concretesensors.app;

/**
 * Implemented by the injection component to assign the messaging service's injected fields.
 */
public interface ConcreteSensorsFirebaseMessagingService_GeneratedInjector {
  void injectConcreteSensorsFirebaseMessagingService(
      ConcreteSensorsFirebaseMessagingService concreteSensorsFirebaseMessagingService);
}
