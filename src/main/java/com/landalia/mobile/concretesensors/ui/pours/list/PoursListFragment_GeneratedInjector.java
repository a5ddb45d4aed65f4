/*
 * Declares the method through which Hilt's fragment component injects dependencies into a
 * PoursListFragment.
 */
package com.landalia.mobile.concretesensors.ui.pours.list;

public interface PoursListFragment_GeneratedInjector {
  void injectPoursListFragment(PoursListFragment poursListFragment);
}
