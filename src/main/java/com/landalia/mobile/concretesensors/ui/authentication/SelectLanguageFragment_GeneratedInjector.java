/*
 * Declares the single hook that injects a SelectLanguageFragment's dependencies.
 */
package com.landalia.mobile.concretesensors.ui.authentication;

/**
 * Injector for {@link SelectLanguageFragment}.
 */
public interface SelectLanguageFragment_GeneratedInjector {
  void injectSelectLanguageFragment(SelectLanguageFragment selectLanguageFragment);
}
