/*
 * Declares the call a component uses to fill an AddPhotoDialogFragment's injected fields.
 */
package com.landalia.mobile.concretesensors.ui.shared.addphoto;

public interface AddPhotoDialogFragment_GeneratedInjector {
  void injectAddPhotoDialogFragment(AddPhotoDialogFragment addPhotoDialogFragment);
}
