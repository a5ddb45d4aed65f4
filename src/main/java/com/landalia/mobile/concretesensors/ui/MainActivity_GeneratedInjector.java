/*
 * Declares the one method through which a MainActivity is injected.
 */
package com.landalia.mobile.concretesensors.ui;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
