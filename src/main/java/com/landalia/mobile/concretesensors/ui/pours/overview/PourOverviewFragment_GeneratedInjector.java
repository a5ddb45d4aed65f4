/*
 * Declares the method through which Hilt's fragment component injects dependencies into a
 * PourOverviewFragment.
 */
package com.landalia.mobile.concretesensors.ui.pours.overview;

public interface PourOverviewFragment_GeneratedInjector {
  void injectPourOverviewFragment(PourOverviewFragment pourOverviewFragment);
}
