/*
 * Binds the fragment_settings layout into one object with a final field per view: a
 * CoordinatorLayout root, thirteen IconTableRowView rows and one TextView for the version. The two
 * inflate methods differ only in whether a parent supplies layout params and receives the view,
 * and both end in bind. bind looks up the fourteen ids in a fixed order and either returns a fully
 * populated instance or throws. Code that uses the fields therefore never has to null-check them.
 */
package com.landalia.mobile.concretesensors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landalia.mobile.concretesensors.R;
import com.landalia.mobile.concretesensors.ui.settings.IconTableRowView;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot, which returns the narrower CoordinatorLayout type
   * instead of plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final IconTableRowView alertsSettingsRow;

  @NonNull
  public final IconTableRowView callUsRow;

  @NonNull
  public final IconTableRowView emailUsRow;

  @NonNull
  public final IconTableRowView generateSampleProjectRow;

  @NonNull
  public final IconTableRowView howItWorksRow;

  @NonNull
  public final IconTableRowView languageSettingsRow;

  @NonNull
  public final IconTableRowView legalInfoRow;

  @NonNull
  public final IconTableRowView logOutRow;

  @NonNull
  public final IconTableRowView privacyPolicyRow;

  @NonNull
  public final IconTableRowView regulatoryRow;

  @NonNull
  public final IconTableRowView termsAndConditionsRow;

  @NonNull
  public final IconTableRowView timeZoneUnitsRow;

  @NonNull
  public final IconTableRowView unknownNearbySensorsRow;

  /**
   * Unlike every other row field this is a plain TextView, so bind only needs the view under
   * version_row to be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView versionRow;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores the references.
   */
  private FragmentSettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull IconTableRowView alertsSettingsRow, @NonNull IconTableRowView callUsRow,
      @NonNull IconTableRowView emailUsRow, @NonNull IconTableRowView generateSampleProjectRow,
      @NonNull IconTableRowView howItWorksRow, @NonNull IconTableRowView languageSettingsRow,
      @NonNull IconTableRowView legalInfoRow, @NonNull IconTableRowView logOutRow,
      @NonNull IconTableRowView privacyPolicyRow, @NonNull IconTableRowView regulatoryRow,
      @NonNull IconTableRowView termsAndConditionsRow, @NonNull IconTableRowView timeZoneUnitsRow,
      @NonNull IconTableRowView unknownNearbySensorsRow, @NonNull TextView versionRow) {
    this.rootView = rootView;
    this.alertsSettingsRow = alertsSettingsRow;
    this.callUsRow = callUsRow;
    this.emailUsRow = emailUsRow;
    this.generateSampleProjectRow = generateSampleProjectRow;
    this.howItWorksRow = howItWorksRow;
    this.languageSettingsRow = languageSettingsRow;
    this.legalInfoRow = legalInfoRow;
    this.logOutRow = logOutRow;
    this.privacyPolicyRow = privacyPolicyRow;
    this.regulatoryRow = regulatoryRow;
    this.termsAndConditionsRow = termsAndConditionsRow;
    this.timeZoneUnitsRow = timeZoneUnitsRow;
    this.unknownNearbySensorsRow = unknownNearbySensorsRow;
    this.versionRow = versionRow;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached anywhere;
    // the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false lets the inflater build layout params from parent while
    // leaving attachment to the step below. If attachToParent is true and parent is null,
    // parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labelled block is left by break as soon as a lookup returns null, which skips the
    // constructor and falls through to the exception code. Lookups run in the order written, so if
    // both call_us_row and version_row are absent, only call_us_row is reported.
    missingId: {
      id = R.id.alerts_settings_row;
      // findChildViewById is generic, so its result is cast to IconTableRowView at this
      // assignment; a view of another type under this id fails with ClassCastException rather than
      // the missing-view error.
      IconTableRowView alertsSettingsRow = ViewBindings.findChildViewById(rootView, id);
      if (alertsSettingsRow == null) {
        break missingId;
      }

      id = R.id.call_us_row;
      IconTableRowView callUsRow = ViewBindings.findChildViewById(rootView, id);
      if (callUsRow == null) {
        break missingId;
      }

      id = R.id.email_us_row;
      IconTableRowView emailUsRow = ViewBindings.findChildViewById(rootView, id);
      if (emailUsRow == null) {
        break missingId;
      }

      id = R.id.generate_sample_project_row;
      IconTableRowView generateSampleProjectRow = ViewBindings.findChildViewById(rootView, id);
      if (generateSampleProjectRow == null) {
        break missingId;
      }

      id = R.id.how_it_works_row;
      IconTableRowView howItWorksRow = ViewBindings.findChildViewById(rootView, id);
      if (howItWorksRow == null) {
        break missingId;
      }

      id = R.id.language_settings_row;
      IconTableRowView languageSettingsRow = ViewBindings.findChildViewById(rootView, id);
      if (languageSettingsRow == null) {
        break missingId;
      }

      id = R.id.legal_info_row;
      IconTableRowView legalInfoRow = ViewBindings.findChildViewById(rootView, id);
      if (legalInfoRow == null) {
        break missingId;
      }

      id = R.id.log_out_row;
      IconTableRowView logOutRow = ViewBindings.findChildViewById(rootView, id);
      if (logOutRow == null) {
        break missingId;
      }

      id = R.id.privacy_policy_row;
      IconTableRowView privacyPolicyRow = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyRow == null) {
        break missingId;
      }

      id = R.id.regulatory_row;
      IconTableRowView regulatoryRow = ViewBindings.findChildViewById(rootView, id);
      if (regulatoryRow == null) {
        break missingId;
      }

      id = R.id.terms_and_conditions_row;
      IconTableRowView termsAndConditionsRow = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsRow == null) {
        break missingId;
      }

      id = R.id.time_zone_units_row;
      IconTableRowView timeZoneUnitsRow = ViewBindings.findChildViewById(rootView, id);
      if (timeZoneUnitsRow == null) {
        break missingId;
      }

      id = R.id.unknown_nearby_sensors_row;
      IconTableRowView unknownNearbySensorsRow = ViewBindings.findChildViewById(rootView, id);
      if (unknownNearbySensorsRow == null) {
        break missingId;
      }

      id = R.id.version_row;
      TextView versionRow = ViewBindings.findChildViewById(rootView, id);
      if (versionRow == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; any other root type throws ClassCastException here,
      // after all fourteen children were found.
      return new FragmentSettingsBinding((CoordinatorLayout) rootView, alertsSettingsRow,
          callUsRow, emailUsRow, generateSampleProjectRow, howItWorksRow, languageSettingsRow,
          legalInfoRow, logOutRow, privacyPolicyRow, regulatoryRow, termsAndConditionsRow,
          timeZoneUnitsRow, unknownNearbySensorsRow, versionRow);
    }
    // getResourceName turns the numeric id into a package:type/entry string ending in, for
    // example, id/log_out_row, so the message names the layout id instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
