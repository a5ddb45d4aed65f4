/*
 * Binds the fragment_refreshable_list layout: a CoordinatorLayout root with a floating action
 * button, a RecyclerView and a SwipeRefreshLayout, each a field. inflate inflates the layout and
 * hands the root to bind. bind finds the three children in field order. It returns a binding only
 * when all three exist; otherwise it throws a NullPointerException that names the first ID it
 * could not find.
 */
package com.landalia.mobile.concretesensors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.landalia.mobile.concretesensors.R;

/**
 * Holds the views of fragment_refreshable_list (written by hand in the view binding generator's shape).
 */
public final class FragmentRefreshableListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentRefreshableListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fab,
      @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.fab = fab;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefreshableListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefreshableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. It is added by hand when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_refreshable_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefreshableListBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    missingId: {
      // The fab is checked first, so if several views are missing, R.id.fab is the one reported.
      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout's top view is a
      // CoordinatorLayout.
      return new FragmentRefreshableListBinding((CoordinatorLayout) rootView,
          fab,
          recyclerView,
          swipeRefreshLayout);
    }
    // id holds the ID of the lookup that returned null. If only swipe_refresh_layout is absent,
    // the first two lookups have passed and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
