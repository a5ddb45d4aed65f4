/*
 * Inflates adapter_drawing and keeps its image view and title text view in final fields. inflate
 * creates the root and passes it to bind. bind finds both children by id and builds the holder
 * through the private constructor, or throws a NullPointerException carrying the name of the first
 * id not found.
 */
package com.landalia.mobile.concretesensors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landalia.mobile.concretesensors.R;

/**
 * Holds the views of adapter_drawing (written by hand in the view binding generator's shape).
 */
public final class AdapterDrawingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleTextView;

  private AdapterDrawingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDrawingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDrawingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that bind receives the row's own root. attachToParent then
    // adds it to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.adapter_drawing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDrawingBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // image_view is checked before title_text_view. If both are absent, id stays on image_view at
    // the break and the message names image_view only.
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout for this cast.
      return new AdapterDrawingBinding((LinearLayout) rootView, imageView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
