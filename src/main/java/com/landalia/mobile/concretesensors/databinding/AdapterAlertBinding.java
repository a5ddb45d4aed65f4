/*
 * Inflates adapter_alert, one alert row, and keeps its three text views, two icons and two buttons
 * in final fields. inflate produces the row's root and passes it to bind. bind looks up each child
 * by id and either calls the private constructor with all of them, or throws a
 * NullPointerException naming the first missing id.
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

import com.google.android.material.button.MaterialButton;
import com.landalia.mobile.concretesensors.R;

/**
 * Holds the views of adapter_alert (written by hand in the view binding generator's shape).
 */
public final class AdapterAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final MaterialButton deleteAlertButton;

  @NonNull
  public final ImageView greenCheckIcon;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final MaterialButton viewSensorButton;

  @NonNull
  public final ImageView yellowWarningIcon;

  /**
   * Private, so bind is the only way in and every field holds a view that bind found.
   */
  private AdapterAlertBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bodyTextView,
      @NonNull MaterialButton deleteAlertButton,
      @NonNull ImageView greenCheckIcon,
      @NonNull TextView subtitleTextView,
      @NonNull TextView titleTextView,
      @NonNull MaterialButton viewSensorButton,
      @NonNull ImageView yellowWarningIcon) {
    this.rootView = rootView;
    this.bodyTextView = bodyTextView;
    this.deleteAlertButton = deleteAlertButton;
    this.greenCheckIcon = greenCheckIcon;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
    this.viewSensorButton = viewSensorButton;
    this.yellowWarningIcon = yellowWarningIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and is added to parent only when attachToParent is true, so
    // the returned view is the row itself. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAlertBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // Lookups run in the fixed order body, delete, green check, subtitle, title, view sensor,
    // yellow warning. Because id is updated before each one, the break leaves id on the first
    // absent view. For example, a layout lacking only both icons fails at green_check_icon and
    // never reaches yellow_warning_icon.
    missingId: {
      id = R.id.body_text_view;
      TextView bodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.delete_alert_button;
      MaterialButton deleteAlertButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteAlertButton == null) {
        break missingId;
      }

      id = R.id.green_check_icon;
      ImageView greenCheckIcon = ViewBindings.findChildViewById(rootView, id);
      if (greenCheckIcon == null) {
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

      id = R.id.view_sensor_button;
      MaterialButton viewSensorButton = ViewBindings.findChildViewById(rootView, id);
      if (viewSensorButton == null) {
        break missingId;
      }

      id = R.id.yellow_warning_icon;
      ImageView yellowWarningIcon = ViewBindings.findChildViewById(rootView, id);
      if (yellowWarningIcon == null) {
        break missingId;
      }

      // Casting the root assumes the layout starts with a LinearLayout; getRoot returns that same
      // view.
      return new AdapterAlertBinding((LinearLayout) rootView,
          bodyTextView,
          deleteAlertButton,
          greenCheckIcon,
          subtitleTextView,
          titleTextView,
          viewSensorButton,
          yellowWarningIcon);
    }
    // getResourceName turns the int id into its full package:type/entry name so the message is
    // readable. The exception reports a missing view, not a null argument.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
