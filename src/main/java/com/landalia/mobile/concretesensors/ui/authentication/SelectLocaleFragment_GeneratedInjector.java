/*
 * Declares the method through which a SelectLocaleFragment receives its injected dependencies.
 */
package com.landalia.mobile.concretesensors.ui.authentication;

/**
 * Injector for {@link SelectLocaleFragment}.
 */
public interface SelectLocaleFragment_GeneratedInjector {
  void injectSelectLocaleFragment(SelectLocaleFragment selectLocaleFragment);
}
