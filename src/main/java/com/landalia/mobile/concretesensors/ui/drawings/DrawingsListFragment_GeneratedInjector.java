/*
 * Entry point through which a DrawingsListFragment has its dependencies injected.
 */
package com.landalia.mobile.concretesensors.ui.drawings;

public interface DrawingsListFragment_GeneratedInjector {
  void injectDrawingsListFragment(DrawingsListFragment drawingsListFragment);
}
