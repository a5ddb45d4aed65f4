/*
 * Binds the pour form layout under a ScrollView root. It exposes text fields for a name, a mix
 * design and a pour date, plus TextInputLayouts for the name and the pour date. The inflate
 * overloads inflate the layout and pass the root to bind. bind runs five id lookups in a fixed
 * order and builds the binding only when all succeed; otherwise it throws naming the first missing
 * id. The fields are final, so the binding keeps pointing at the views found when it was built.
 */
package com.landalia.mobile.concretesensors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.landalia.mobile.concretesensors.R;

/**
 * Holds the views of fragment_pour_form (written by hand in the view binding generator's shape).
 */
public final class FragmentPourFormBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Unlike the name and pour date fields, no TextInputLayout field is bound for this edit text.
   */
  @NonNull
  public final TextInputEditText mixDesignEditText;

  @NonNull
  public final TextInputEditText nameEditText;

  @NonNull
  public final TextInputLayout nameTextInputLayout;

  @NonNull
  public final TextInputEditText pourDateEditText;

  /**
   * Found by the id pour_date_input_layout, which does not follow the name_text_input_layout
   * pattern.
   */
  @NonNull
  public final TextInputLayout pourDateInputLayout;

  /**
   * Private; only bind creates bindings, so every field is known non-null.
   */
  private FragmentPourFormBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText mixDesignEditText,
      @NonNull TextInputEditText nameEditText,
      @NonNull TextInputLayout nameTextInputLayout,
      @NonNull TextInputEditText pourDateEditText,
      @NonNull TextInputLayout pourDateInputLayout) {
    this.rootView = rootView;
    this.mixDesignEditText = mixDesignEditText;
    this.nameEditText = nameEditText;
    this.nameTextInputLayout = nameTextInputLayout;
    this.pourDateEditText = pourDateEditText;
    this.pourDateInputLayout = pourDateInputLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPourFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPourFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the ScrollView root, which bind casts, even when a parent is
    // passed for layout params.
    View root = inflater.inflate(R.layout.fragment_pour_form, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPourFormBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // Lookups follow the field order. For example, a tree lacking both pour date views finds the
    // first three, breaks at pour_date_edit_text, and never reaches pour_date_input_layout.
    missingId: {
      id = R.id.mix_design_edit_text;
      TextInputEditText mixDesignEditText = ViewBindings.findChildViewById(rootView, id);
      if (mixDesignEditText == null) {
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

      id = R.id.pour_date_edit_text;
      TextInputEditText pourDateEditText = ViewBindings.findChildViewById(rootView, id);
      if (pourDateEditText == null) {
        break missingId;
      }

      id = R.id.pour_date_input_layout;
      TextInputLayout pourDateInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (pourDateInputLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ScrollView.
      return new FragmentPourFormBinding((ScrollView) rootView,
          mixDesignEditText,
          nameEditText,
          nameTextInputLayout,
          pourDateEditText,
          pourDateInputLayout);
    }
    // The id from the failed lookup is expanded to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
