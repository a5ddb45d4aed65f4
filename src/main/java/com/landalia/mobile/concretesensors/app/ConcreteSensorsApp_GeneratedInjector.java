/*
 * Declares the single hook through which a ConcreteSensorsApp instance receives its dependencies.
 */
package com.landalia.mobile.concretesensors.app;

public interface ConcreteSensorsApp_GeneratedInjector {
  void injectConcreteSensorsApp(ConcreteSensorsApp app);
}
