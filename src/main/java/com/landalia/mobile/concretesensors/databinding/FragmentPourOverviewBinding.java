/*
 * Wraps the inflated fragment_pour_overview tree as its ScrollView root plus four TextViews, so
 * callers read them as fields instead of calling findViewById each time. Both inflate overloads
 * lead into bind. bind looks up each child by resource ID in a fixed order and only then calls the
 * private constructor. If any child is missing, it throws a NullPointerException that names that
 * ID, so a built binding never holds a null view.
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

import com.landalia.mobile.concretesensors.R;

/**
 * Holds the views of fragment_pour_overview (written by hand in the view binding generator's shape).
 */
public final class FragmentPourOverviewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final TextView mixDesignTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView pourDateTextView;

  /**
   * Reached only from bind, after every lookup has returned a non-null view.
   */
  private FragmentPourOverviewBinding(@NonNull ScrollView rootView,
      @NonNull TextView addressTextView,
      @NonNull TextView mixDesignTextView,
      @NonNull TextView nameTextView,
      @NonNull TextView pourDateTextView) {
    this.rootView = rootView;
    this.addressTextView = addressTextView;
    this.mixDesignTextView = mixDesignTextView;
    this.nameTextView = nameTextView;
    this.pourDateTextView = pourDateTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPourOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPourOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the parent only supplies layout params. The
    // root is added by hand below, so bind gets the inflated root itself either way. Passing true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_pour_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPourOverviewBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    missingId: {
      id = R.id.address_text_view;
      // Each lookup stores its ID in id before searching, so a break carries the ID of the view
      // that failed.
      TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.mix_design_text_view;
      TextView mixDesignTextView = ViewBindings.findChildViewById(rootView, id);
      if (mixDesignTextView == null) {
        break missingId;
      }

      id = R.id.name_text_view;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.pour_date_text_view;
      TextView pourDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (pourDateTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a ScrollView.
      return new FragmentPourOverviewBinding((ScrollView) rootView,
          addressTextView,
          mixDesignTextView,
          nameTextView,
          pourDateTextView);
    }
    // Suppose address_text_view is found but mix_design_text_view is not. Then id holds the mix
    // design ID, and the message ends with its full resource name, in the form
    // package:id/mix_design_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
