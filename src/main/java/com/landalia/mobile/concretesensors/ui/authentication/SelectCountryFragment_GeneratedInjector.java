/*
 * Declares the one method used to inject a SelectCountryFragment's dependencies.
 */
package com.landalia.mobile.concretesensors.ui.authentication;

/**
 * Injector for {@link SelectCountryFragment}.
 */
public interface SelectCountryFragment_GeneratedInjector {
  void injectSelectCountryFragment(SelectCountryFragment selectCountryFragment);
}
