/*
 * Gives the terms and conditions screen typed access to the WebView, MaterialCheckBox and
 * MaterialButton under the LinearLayout root of fragment_terms_and_conditions. Instances come only
 * from bind, reached either directly or through one of the inflate methods. bind returns only when
 * all three children are found, so none of the fields is ever null.
 */
package com.landalia.mobile.concretesensors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.landalia.mobile.concretesensors.R;

public final class FragmentTermsAndConditionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCheckBox acceptCheckBox;

  @NonNull
  public final MaterialButton letsGoButton;

  @NonNull
  public final WebView termsAndConditionsWebView;

  private FragmentTermsAndConditionsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCheckBox acceptCheckBox, @NonNull MaterialButton letsGoButton,
      @NonNull WebView termsAndConditionsWebView) {
    this.rootView = rootView;
    this.acceptCheckBox = acceptCheckBox;
    this.letsGoButton = letsGoButton;
    this.termsAndConditionsWebView = termsAndConditionsWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so the root gets parent's layout params without being attached; the
    // addView below attaches it and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_terms_and_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermsAndConditionsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run check box, then button, then web view; the first null leaves the block with id
    // still set to that lookup, and only that id is reported.
    missingId: {
      id = R.id.accept_check_box;
      MaterialCheckBox acceptCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (acceptCheckBox == null) {
        break missingId;
      }

      id = R.id.lets_go_button;
      MaterialButton letsGoButton = ViewBindings.findChildViewById(rootView, id);
      if (letsGoButton == null) {
        break missingId;
      }

      id = R.id.terms_and_conditions_web_view;
      WebView termsAndConditionsWebView = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsWebView == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new FragmentTermsAndConditionsBinding((LinearLayout) rootView, acceptCheckBox,
          letsGoButton, termsAndConditionsWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
