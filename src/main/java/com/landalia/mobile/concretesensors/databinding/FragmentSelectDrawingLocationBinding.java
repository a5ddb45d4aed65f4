/*
 * Binds the fragment_select_drawing_location layout: a FrameLayout root holding one
 * SelectLocationImageView. inflate inflates the layout and calls bind. bind looks up that single
 * child by ID and, if it is found, wraps the root and the child in a new binding. If the child is
 * absent, bind throws a NullPointerException that names image_view.
 */
package com.landalia.mobile.concretesensors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landalia.mobile.concretesensors.R;
import com.landalia.mobile.concretesensors.ui.sensors.form.SelectLocationImageView;

/**
 * Holds the views of fragment_select_drawing_location (written by hand in the view binding generator's shape).
 */
public final class FragmentSelectDrawingLocationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the app's SelectLocationImageView, so the view found under image_view must be of that
   * class for the assignment to succeed.
   */
  @NonNull
  public final SelectLocationImageView imageView;

  private FragmentSelectDrawingLocationBinding(@NonNull FrameLayout rootView,
      @NonNull SelectLocationImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectDrawingLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectDrawingLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never allowed to attach; the root is added by hand below when requested, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_select_drawing_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectDrawingLocationBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    missingId: {
      id = R.id.image_view;
      // With just one lookup, a break here always means image_view was missing.
      SelectLocationImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentSelectDrawingLocationBinding((FrameLayout) rootView, imageView);
    }
    // Turns the missing ID into its full resource name, in the form package:id/image_view, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
