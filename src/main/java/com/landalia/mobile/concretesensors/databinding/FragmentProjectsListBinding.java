/*
 * Binds the fragment_projects_list layout. It holds a CoordinatorLayout root with a
 * swipe-to-refresh RecyclerView, a floating action button and an empty-state LinearLayout
 * containing two MaterialButtons. Callers reach these as fields once inflate or bind returns. bind
 * searches for the six child IDs in a fixed order. It builds the binding only if all six are
 * present; otherwise it throws a NullPointerException that names the first missing ID. Every field
 * is therefore non-null, whether or not the empty-state views are shown at the time.
 */
package com.landalia.mobile.concretesensors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.landalia.mobile.concretesensors.R;

/**
 * Holds the views of fragment_projects_list (written by hand in the view binding generator's shape).
 */
public final class FragmentProjectsListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton addProjectButton;

  @NonNull
  public final LinearLayout emptyProjectsLayout;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final MaterialButton generateSampleProjectButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Only bind calls this, after each of the six lookups has succeeded.
   */
  private FragmentProjectsListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton addProjectButton,
      @NonNull LinearLayout emptyProjectsLayout,
      @NonNull FloatingActionButton fab,
      @NonNull MaterialButton generateSampleProjectButton,
      @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.addProjectButton = addProjectButton;
    this.emptyProjectsLayout = emptyProjectsLayout;
    this.fab = fab;
    this.generateSampleProjectButton = generateSampleProjectButton;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProjectsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProjectsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attachToParent is true, the root is added by
    // hand, and parent must then be non-null or addView fails.
    View root = inflater.inflate(R.layout.fragment_projects_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProjectsListBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    missingId: {
      // Lookups follow the field order add button, empty layout, fab, sample button, recycler
      // view, refresh layout. The first one that returns null decides the reported ID.
      id = R.id.add_project_button;
      MaterialButton addProjectButton = ViewBindings.findChildViewById(rootView, id);
      if (addProjectButton == null) {
        break missingId;
      }

      id = R.id.empty_projects_layout;
      LinearLayout emptyProjectsLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyProjectsLayout == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.generate_sample_project_button;
      MaterialButton generateSampleProjectButton = ViewBindings.findChildViewById(rootView, id);
      if (generateSampleProjectButton == null) {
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

      // The cast throws ClassCastException unless the layout's top view is a CoordinatorLayout.
      return new FragmentProjectsListBinding((CoordinatorLayout) rootView,
          addProjectButton,
          emptyProjectsLayout,
          fab,
          generateSampleProjectButton,
          recyclerView,
          swipeRefreshLayout);
    }
    // id keeps the ID of the failed lookup. For example, if the fab and the recycler view are both
    // missing, the search stops at the fab, and only its name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
