/*
 * Entry point through which a DrawingFormFragment has its dependencies injected.
 */
package com.landalia.mobile.concretesensors.ui.drawings;

public interface DrawingFormFragment_GeneratedInjector {
  void injectDrawingFormFragment(DrawingFormFragment drawingFormFragment);
}
