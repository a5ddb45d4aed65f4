/*
 * Wraps an inflated alert settings layout and exposes its five alert-type cells and their
 * LinearLayout container as final, typed fields. Both inflate overloads end in bind. bind looks up
 * each child id in a fixed order, then either builds the binding or throws. Nothing is reassigned
 * after construction, so each instance stays tied to the one view tree it was bound to.
 */
package com.landalia.mobile.concretesensors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landalia.mobile.concretesensors.R;
import com.landalia.mobile.concretesensors.ui.settings.AlertTypeCellView;

/**
 * Holds the views of fragment_alert_settings (written by hand in the view binding generator's shape).
 */
public final class FragmentAlertSettingsBinding implements ViewBinding {
  /**
   * Reached only through getRoot, which narrows the ViewBinding return type to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AlertTypeCellView maxTemperatureCell;

  @NonNull
  public final AlertTypeCellView minTemperatureCell;

  /**
   * The view with id parent inside this layout; it has nothing to do with the parent ViewGroup
   * argument of inflate.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final AlertTypeCellView rhCell;

  @NonNull
  public final AlertTypeCellView strengthCell;

  @NonNull
  public final AlertTypeCellView temperatureDeltaCell;

  /**
   * Private, so instances come only from bind, after all six child views have been found non-null.
   */
  private FragmentAlertSettingsBinding(@NonNull ScrollView rootView,
      @NonNull AlertTypeCellView maxTemperatureCell,
      @NonNull AlertTypeCellView minTemperatureCell,
      @NonNull LinearLayout parent,
      @NonNull AlertTypeCellView rhCell,
      @NonNull AlertTypeCellView strengthCell,
      @NonNull AlertTypeCellView temperatureDeltaCell) {
    this.rootView = rootView;
    this.maxTemperatureCell = maxTemperatureCell;
    this.minTemperatureCell = minTemperatureCell;
    this.parent = parent;
    this.rhCell = rhCell;
    this.strengthCell = strengthCell;
    this.temperatureDeltaCell = temperatureDeltaCell;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false even when attaching, so the call returns the new root rather than the
    // container. The container, when given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_alert_settings, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertSettingsBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // A failed lookup breaks out with id still set to the id it searched for. For example, a
    // layout lacking rh_cell passes the first three lookups and leaves id equal to R.id.rh_cell.
    missingId: {
      id = R.id.max_temperature_cell;
      AlertTypeCellView maxTemperatureCell = ViewBindings.findChildViewById(rootView, id);
      if (maxTemperatureCell == null) {
        break missingId;
      }

      id = R.id.min_temperature_cell;
      AlertTypeCellView minTemperatureCell = ViewBindings.findChildViewById(rootView, id);
      if (minTemperatureCell == null) {
        break missingId;
      }

      id = R.id.parent;
      LinearLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.rh_cell;
      AlertTypeCellView rhCell = ViewBindings.findChildViewById(rootView, id);
      if (rhCell == null) {
        break missingId;
      }

      id = R.id.strength_cell;
      AlertTypeCellView strengthCell = ViewBindings.findChildViewById(rootView, id);
      if (strengthCell == null) {
        break missingId;
      }

      id = R.id.temperature_delta_cell;
      AlertTypeCellView temperatureDeltaCell = ViewBindings.findChildViewById(rootView, id);
      if (temperatureDeltaCell == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ScrollView.
      return new FragmentAlertSettingsBinding((ScrollView) rootView,
          maxTemperatureCell,
          minTemperatureCell,
          parent,
          rhCell,
          strengthCell,
          temperatureDeltaCell);
    }
    // Reached only by a break; getResourceName turns the numeric id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
