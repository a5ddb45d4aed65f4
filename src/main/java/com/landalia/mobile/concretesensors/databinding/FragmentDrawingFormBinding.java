/*
 * Binds the drawing form layout, exposing a name text field and the TextInputLayout around it
 * under a ScrollView root. Inflate calls end in bind. bind looks up each id and either returns the
 * binding or throws naming the first id it could not find.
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
 * Holds the views of fragment_drawing_form (written by hand in the view binding generator's shape).
 */
public final class FragmentDrawingFormBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * nameEditText and nameTextInputLayout are looked up independently by id; bind does not check
   * how they are nested.
   */
  @NonNull
  public final TextInputEditText nameEditText;

  @NonNull
  public final TextInputLayout nameTextInputLayout;

  /**
   * Only bind constructs a binding, after both lookups returned non-null.
   */
  private FragmentDrawingFormBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText nameEditText,
      @NonNull TextInputLayout nameTextInputLayout) {
    this.rootView = rootView;
    this.nameEditText = nameEditText;
    this.nameTextInputLayout = nameTextInputLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDrawingFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no container, so the root is neither attached nor given a parent's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrawingFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root, which bind needs in order to search
    // its children.
    View root = inflater.inflate(R.layout.fragment_drawing_form, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDrawingFormBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // name_edit_text is searched before name_text_input_layout. A tree missing both therefore
    // reports name_edit_text.
    missingId: {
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

      // Requires the layout's root to be a ScrollView; any other root type throws
      // ClassCastException.
      return new FragmentDrawingFormBinding((ScrollView) rootView,
          nameEditText,
          nameTextInputLayout);
    }
    // The id left by the break is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
