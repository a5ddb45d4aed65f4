/*
 * Wraps the fragment_time_zone_units layout, a ScrollView root holding four RadioButtons, a
 * LinearLayout row, a SwitchMaterial and two TextViews, so each view is reached through a final
 * field. Both inflate methods build the tree and hand it to bind, which resolves the eight ids in
 * a fixed order. bind either returns a holder with every field set or throws, naming the first id
 * it could not find.
 */
package com.landalia.mobile.concretesensors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.landalia.mobile.concretesensors.R;

public final class FragmentTimeZoneUnitsBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as a ScrollView, narrower than the View the interface
   * declares.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RadioButton celsiusRadioButton;

  @NonNull
  public final RadioButton fahrenheitRadioButton;

  @NonNull
  public final RadioButton mpaRadioButton;

  @NonNull
  public final RadioButton psiRadioButton;

  @NonNull
  public final LinearLayout selectTimeZoneRow;

  @NonNull
  public final SwitchMaterial setTimeZoneAutomaticallySwitch;

  @NonNull
  public final TextView timeZoneHeaderTextView;

  @NonNull
  public final TextView timeZoneTextView;

  /**
   * Private, so instances come only from bind, which has already checked all eight children for
   * null before calling it.
   */
  private FragmentTimeZoneUnitsBinding(@NonNull ScrollView rootView,
      @NonNull RadioButton celsiusRadioButton, @NonNull RadioButton fahrenheitRadioButton,
      @NonNull RadioButton mpaRadioButton, @NonNull RadioButton psiRadioButton,
      @NonNull LinearLayout selectTimeZoneRow,
      @NonNull SwitchMaterial setTimeZoneAutomaticallySwitch,
      @NonNull TextView timeZoneHeaderTextView, @NonNull TextView timeZoneTextView) {
    this.rootView = rootView;
    this.celsiusRadioButton = celsiusRadioButton;
    this.fahrenheitRadioButton = fahrenheitRadioButton;
    this.mpaRadioButton = mpaRadioButton;
    this.psiRadioButton = psiRadioButton;
    this.selectTimeZoneRow = selectTimeZoneRow;
    this.setTimeZoneAutomaticallySwitch = setTimeZoneAutomaticallySwitch;
    this.timeZoneHeaderTextView = timeZoneHeaderTextView;
    this.timeZoneTextView = timeZoneTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimeZoneUnitsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimeZoneUnitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false takes layout params from parent but leaves attachment to the
    // manual addView, which throws NullPointerException when attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.fragment_time_zone_units, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimeZoneUnitsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step sets id before searching, so a break leaves id on the failed lookup. If
    // psi_radio_button and time_zone_text_view are both missing, the fourth lookup breaks first
    // and only psi_radio_button is reported.
    missingId: {
      id = R.id.celsius_radio_button;
      RadioButton celsiusRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (celsiusRadioButton == null) {
        break missingId;
      }

      id = R.id.fahrenheit_radio_button;
      RadioButton fahrenheitRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (fahrenheitRadioButton == null) {
        break missingId;
      }

      id = R.id.mpa_radio_button;
      RadioButton mpaRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (mpaRadioButton == null) {
        break missingId;
      }

      id = R.id.psi_radio_button;
      RadioButton psiRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (psiRadioButton == null) {
        break missingId;
      }

      id = R.id.select_time_zone_row;
      LinearLayout selectTimeZoneRow = ViewBindings.findChildViewById(rootView, id);
      if (selectTimeZoneRow == null) {
        break missingId;
      }

      id = R.id.set_time_zone_automatically_switch;
      // The generic result is cast to SwitchMaterial here, so a view of another type under this id
      // throws ClassCastException instead of the missing-view error.
      SwitchMaterial setTimeZoneAutomaticallySwitch = ViewBindings.findChildViewById(rootView, id);
      if (setTimeZoneAutomaticallySwitch == null) {
        break missingId;
      }

      id = R.id.time_zone_header_text_view;
      TextView timeZoneHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeZoneHeaderTextView == null) {
        break missingId;
      }

      id = R.id.time_zone_text_view;
      TextView timeZoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeZoneTextView == null) {
        break missingId;
      }

      // The root must be a ScrollView; any other root type makes this cast throw
      // ClassCastException after all children were found.
      return new FragmentTimeZoneUnitsBinding((ScrollView) rootView, celsiusRadioButton,
          fahrenheitRadioButton, mpaRadioButton, psiRadioButton, selectTimeZoneRow,
          setTimeZoneAutomaticallySwitch, timeZoneHeaderTextView, timeZoneTextView);
    }
    // getResourceName gives a package:type/entry string, so the message ends with a name such as
    // id/time_zone_text_view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
