/*
 * Binds the select-locale layout to typed view references. inflate builds the view tree from
 * R.layout.fragment_select_locale and hands its root to bind. bind looks up six required child
 * views by id and stores them, with the root, in one immutable holder. A missing id stops
 * construction with an exception naming that id.
 */
package com.landalia.mobile.concretesensors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.landalia.mobile.concretesensors.R;

public final class FragmentSelectLocaleBinding implements ViewBinding {
  /**
   * Kept private so the root is reached only through getRoot, which returns it typed as a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countryLabel;

  @NonNull
  public final LinearLayout countryRow;

  @NonNull
  public final TextView languageLabel;

  @NonNull
  public final LinearLayout languageRow;

  @NonNull
  public final TextView privacyPolicyLabel;

  @NonNull
  public final MaterialButton startButton;

  private FragmentSelectLocaleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countryLabel, @NonNull LinearLayout countryRow,
      @NonNull TextView languageLabel, @NonNull LinearLayout languageRow,
      @NonNull TextView privacyPolicyLabel, @NonNull MaterialButton startButton) {
    this.rootView = rootView;
    this.countryLabel = countryLabel;
    this.countryRow = countryRow;
    this.languageLabel = languageLabel;
    this.languageRow = languageRow;
    this.privacyPolicyLabel = privacyPolicyLabel;
    this.startButton = startButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectLocaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectLocaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false, so parent only supplies layout parameters and attaching
    // happens in the next step; attachToParent set to true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_select_locale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectLocaleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before it searches, so a break leaves id holding the first view found
    // missing. For example, if language_label and start_button are both absent, only
    // language_label is reported.
    missingId: {
      id = R.id.country_label;
      TextView countryLabel = ViewBindings.findChildViewById(rootView, id);
      if (countryLabel == null) {
        break missingId;
      }

      id = R.id.country_row;
      LinearLayout countryRow = ViewBindings.findChildViewById(rootView, id);
      if (countryRow == null) {
        break missingId;
      }

      id = R.id.language_label;
      TextView languageLabel = ViewBindings.findChildViewById(rootView, id);
      if (languageLabel == null) {
        break missingId;
      }

      id = R.id.language_row;
      LinearLayout languageRow = ViewBindings.findChildViewById(rootView, id);
      if (languageRow == null) {
        break missingId;
      }

      id = R.id.privacy_policy_label;
      TextView privacyPolicyLabel = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyLabel == null) {
        break missingId;
      }

      id = R.id.start_button;
      MaterialButton startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a root that is not a LinearLayout
      // fails with ClassCastException, not with the missing-id message.
      return new FragmentSelectLocaleBinding((LinearLayout) rootView, countryLabel, countryRow,
          languageLabel, languageRow, privacyPolicyLabel, startButton);
    }
    // Reached only through a break; getResourceName turns the numeric id into its package:id/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
