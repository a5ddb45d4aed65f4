/*
 * Binds the drawing details layout: a CoordinatorLayout root with a FrameLayout bottom sheet, a
 * DrawingPhotoView and a SensorCellView. The inflate overloads inflate the layout and call bind.
 * bind finds the three children by id, in a fixed order, and throws naming the first missing one.
 * The binding holds final references only, so it records no state beyond the views it found.
 */
package com.landalia.mobile.concretesensors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landalia.mobile.concretesensors.R;
import com.landalia.mobile.concretesensors.ui.drawings.DrawingPhotoView;
import com.landalia.mobile.concretesensors.ui.shared.view.SensorCellView;

/**
 * Holds the views of fragment_drawing_details (written by hand in the view binding generator's shape).
 */
public final class FragmentDrawingDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The FrameLayout with id bottom_sheet.
   */
  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final DrawingPhotoView imageView;

  @NonNull
  public final SensorCellView sensorCell;

  /**
   * Reached only from bind, once all three lookups have succeeded.
   */
  private FragmentDrawingDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout bottomSheet,
      @NonNull DrawingPhotoView imageView,
      @NonNull SensorCellView sensorCell) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.imageView = imageView;
    this.sensorCell = sensorCell;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDrawingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no container and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrawingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false so that bind gets the layout's root; attaching, if asked for,
    // happens next through addView.
    View root = inflater.inflate(R.layout.fragment_drawing_details, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDrawingDetailsBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // A layout without image_view breaks on the second lookup, with bottomSheet found and id
    // holding R.id.image_view. sensor_cell is then never looked up.
    missingId: {
      id = R.id.bottom_sheet;
      FrameLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.image_view;
      DrawingPhotoView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.sensor_cell;
      SensorCellView sensorCell = ViewBindings.findChildViewById(rootView, id);
      if (sensorCell == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a CoordinatorLayout.
      return new FragmentDrawingDetailsBinding((CoordinatorLayout) rootView,
          bottomSheet,
          imageView,
          sensorCell);
    }
    // Resolves the failed id to its resource name so the exception text names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
