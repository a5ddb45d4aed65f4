/*
 * Inflates adapter_select_mix_design, a row with a radio button, a title and two subtitle text
 * views, and keeps them in final fields. inflate hands the detached root to bind, which looks up
 * the four children by id in a fixed order. bind either builds the holder through the private
 * constructor, so every field is non-null, or throws a NullPointerException naming the first
 * missing id.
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
 * Holds the views of adapter_select_mix_design (written by hand in the view binding generator's shape).
 */
public final class AdapterSelectMixDesignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView subtitle1TextView;

  @NonNull
  public final TextView subtitle2TextView;

  @NonNull
  public final TextView titleTextView;

  private AdapterSelectMixDesignBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton radioButton,
      @NonNull TextView subtitle1TextView,
      @NonNull TextView subtitle2TextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.radioButton = radioButton;
    this.subtitle1TextView = subtitle1TextView;
    this.subtitle2TextView = subtitle2TextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectMixDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectMixDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the result the row's root for bind. The root is added to parent only
    // when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.adapter_select_mix_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectMixDesignBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // The order is radio button, subtitle1, subtitle2, title. A row missing both subtitles reports
    // subtitle1_text_view, since the break comes at the first null and id still holds its value.
    missingId: {
      id = R.id.radio_button;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.subtitle1_text_view;
      TextView subtitle1TextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitle1TextView == null) {
        break missingId;
      }

      id = R.id.subtitle2_text_view;
      TextView subtitle2TextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitle2TextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Casting assumes the layout's root is a LinearLayout, matching getRoot's return type.
      return new AdapterSelectMixDesignBinding((LinearLayout) rootView,
          radioButton,
          subtitle1TextView,
          subtitle2TextView,
          titleTextView);
    }
    // The name is looked up only after a failed lookup, so a successful bind makes no resource
    // name call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
