/*
 * Binds the gateway form layout, exposing a TextView with id gateway_id and a name text field with
 * its TextInputLayout, all under a ScrollView. Either inflate overload inflates the layout and
 * hands the root to bind. bind resolves the three ids in a fixed order and throws naming the first
 * missing one. The fields are final and set once by the private constructor.
 */
package com.landalia.mobile.concretesensors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.landalia.mobile.concretesensors.R;

/**
 * Holds the views of fragment_gateway_form (written by hand in the view binding generator's shape).
 */
public final class FragmentGatewayFormBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * A plain TextView, separate from the name input views.
   */
  @NonNull
  public final TextView gatewayId;

  @NonNull
  public final TextInputEditText nameEditText;

  @NonNull
  public final TextInputLayout nameTextInputLayout;

  /**
   * Called only from bind, after all three lookups have found their views.
   */
  private FragmentGatewayFormBinding(@NonNull ScrollView rootView,
      @NonNull TextView gatewayId,
      @NonNull TextInputEditText nameEditText,
      @NonNull TextInputLayout nameTextInputLayout) {
    this.rootView = rootView;
    this.gatewayId = gatewayId;
    this.nameEditText = nameEditText;
    this.nameTextInputLayout = nameTextInputLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGatewayFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGatewayFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated root; the parent only shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.fragment_gateway_form, parent, false);
    // Attaching happens here, so parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGatewayFormBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // If gateway_id is absent, the block exits at the first check and name_edit_text and
    // name_text_input_layout are never searched, so the exception names gateway_id.
    missingId: {
      id = R.id.gateway_id;
      TextView gatewayId = ViewBindings.findChildViewById(rootView, id);
      if (gatewayId == null) {
        break missingId;
      }

      id = R.id.name_edit_text;
      TextInputEditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.name_text_input_layout;
      TextInputLayout nameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameTextInputLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of fragment_gateway_form is not a ScrollView.
      return new FragmentGatewayFormBinding((ScrollView) rootView,
          gatewayId,
          nameEditText,
          nameTextInputLayout);
    }
    // Converts the id of the failed lookup into the resource name shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
