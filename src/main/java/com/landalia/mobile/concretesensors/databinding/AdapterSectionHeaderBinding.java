/*
 * Inflates adapter_section_header and keeps its single name text view, under a FrameLayout root,
 * in a final field. inflate passes the root to bind, which returns a holder only when
 * name_text_view is found and otherwise throws naming that id.
 */
package com.landalia.mobile.concretesensors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landalia.mobile.concretesensors.R;

/**
 * Holds the views of adapter_section_header (written by hand in the view binding generator's shape).
 */
public final class AdapterSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView nameTextView;

  private AdapterSectionHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull TextView nameTextView) {
    this.rootView = rootView;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets the header's own root. When attachToParent is true the
    // root is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.adapter_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSectionHeaderBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // With only one lookup, the only failure this block can reach is a missing name_text_view.
    missingId: {
      id = R.id.name_text_view;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      // Unlike the row layouts, this root is cast to FrameLayout, so the layout must start with
      // one.
      return new AdapterSectionHeaderBinding((FrameLayout) rootView, nameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
