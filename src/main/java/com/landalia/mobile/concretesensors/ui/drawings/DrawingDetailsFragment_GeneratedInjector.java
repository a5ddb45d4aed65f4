/*
 * Entry point through which a DrawingDetailsFragment has its dependencies injected.
 */
package com.landalia.mobile.concretesensors.ui.drawings;

public interface DrawingDetailsFragment_GeneratedInjector {
  void injectDrawingDetailsFragment(DrawingDetailsFragment drawingDetailsFragment);
}
