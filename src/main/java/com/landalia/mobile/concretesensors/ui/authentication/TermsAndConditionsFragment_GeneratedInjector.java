/*
 * Entry point through which a TermsAndConditionsFragment has its dependencies injected.
 */
package com.landalia.mobile.concretesensors.ui.authentication;

public interface TermsAndConditionsFragment_GeneratedInjector {
  void injectTermsAndConditionsFragment(TermsAndConditionsFragment termsAndConditionsFragment);
}
