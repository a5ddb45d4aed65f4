/*
 * Declares the method a component calls to inject dependencies into TimeZoneUnitsFragment.
 */
package com.landalia.mobile.concretesensors.ui.settings;

public interface TimeZoneUnitsFragment_GeneratedInjector {
  void injectTimeZoneUnitsFragment(TimeZoneUnitsFragment timeZoneUnitsFragment);
}
