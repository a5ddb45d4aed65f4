/*
 * Binds the alerts list layout: a FrameLayout root holding an empty-state LinearLayout, a manage
 * button and a RecyclerView. The inflate overloads inflate the layout and hand the root to bind.
 * bind looks up the three children by id, in declaration order, and stops at the first one it
 * cannot find. The fields are final, so callers read the same views for the life of the binding.
 */
package com.landalia.mobile.concretesensors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.landalia.mobile.concretesensors.R;

/**
 * Holds the views of fragment_alerts_list (written by hand in the view binding generator's shape).
 */
public final class FragmentAlertsListBinding implements ViewBinding {
  /**
   * Typed as FrameLayout so getRoot can return the concrete root type without a cast at call
   * sites.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout emptyAlertsLayout;

  @NonNull
  public final MaterialButton manageAlertsButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so no field is ever null.
   */
  private FragmentAlertsListBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout emptyAlertsLayout,
      @NonNull MaterialButton manageAlertsButton,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyAlertsLayout = emptyAlertsLayout;
    this.manageAlertsButton = manageAlertsButton;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the inflated root, not the container, is what bind
    // receives.
    View root = inflater.inflate(R.layout.fragment_alerts_list, parent, false);
    if (attachToParent) {
      // Attaching here instead of in the inflater keeps the return value the new root; a null
      // parent with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertsListBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // If manage_alerts_button is absent, the block exits right after that lookup, with
    // emptyAlertsLayout found and id holding R.id.manage_alerts_button. recycler_view is never
    // searched in that case.
    missingId: {
      id = R.id.empty_alerts_layout;
      LinearLayout emptyAlertsLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyAlertsLayout == null) {
        break missingId;
      }

      id = R.id.manage_alerts_button;
      MaterialButton manageAlertsButton = ViewBindings.findChildViewById(rootView, id);
      if (manageAlertsButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Fails with ClassCastException when the layout's root view is not a FrameLayout.
      return new FragmentAlertsListBinding((FrameLayout) rootView,
          emptyAlertsLayout,
          manageAlertsButton,
          recyclerView);
    }
    // Turns the id of the failed lookup into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
