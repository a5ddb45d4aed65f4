/*
 * Declares the single hook that fills in an AlertsListFragment's injected dependencies.
 */
package com.landalia.mobile.concretesensors.ui.alerts;

/**
 * Injector for {@link AlertsListFragment}.
 */
public interface AlertsListFragment_GeneratedInjector {
  void injectAlertsListFragment(AlertsListFragment alertsListFragment);
}
