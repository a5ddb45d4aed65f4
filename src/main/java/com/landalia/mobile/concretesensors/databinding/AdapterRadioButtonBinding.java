/*
 * Inflates adapter_radio_button, a row with a radio button and title and subtitle text, and keeps
 * those views in final fields. inflate hands the detached root to bind, which resolves each id in
 * turn. bind either builds the holder, so no field is null, or throws naming the first absent
 * view.
 */
package com.landalia.mobile.concretesensors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landalia.mobile.concretesensors.R;

/**
 * Holds the views of adapter_radio_button (written by hand in the view binding generator's shape).
 */
public final class AdapterRadioButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  private AdapterRadioButtonBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton radioButton,
      @NonNull TextView subtitleTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.radioButton = radioButton;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value the row's root rather than parent. The row
    // is added to parent only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.adapter_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRadioButtonBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // The checks run radio button, subtitle, title. If only title_text_view is missing, the first
    // two pass, id is left at title_text_view, and that is the name in the exception.
    missingId: {
      id = R.id.radio_button;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.subtitle_text_view;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new AdapterRadioButtonBinding((LinearLayout) rootView,
          radioButton,
          subtitleTextView,
          titleTextView);
    }
    // The resource name, such as package:id/radio_button, is resolved only on failure, after break
    // leaves the labelled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
