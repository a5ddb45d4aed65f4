/*
 * Declares the method through which Hilt's fragment component injects dependencies into a
 * SelectMixDesignFragment.
 */
package com.landalia.mobile.concretesensors.ui.pours.form;

public interface SelectMixDesignFragment_GeneratedInjector {
  void injectSelectMixDesignFragment(SelectMixDesignFragment selectMixDesignFragment);
}
