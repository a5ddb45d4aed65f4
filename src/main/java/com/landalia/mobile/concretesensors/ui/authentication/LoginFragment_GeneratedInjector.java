package com.landalia.mobile.concretesensors.ui.authentication;

/**
 * Injector for {@link LoginFragment}.
 */
public interface LoginFragment_GeneratedInjector {
  /**
   * The component implements this to field-inject a login fragment.
   */
  void injectLoginFragment(LoginFragment loginFragment);
}
