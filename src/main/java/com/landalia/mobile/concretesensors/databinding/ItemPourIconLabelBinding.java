/*
 * Binds the item_pour_icon_label layout: a LinearLayout root with a TextView and an ImageView. The
 * root is exposed a second time as pourRoot. inflate inflates the layout and passes the root to
 * bind. bind finds the two children by ID and reuses the root for pourRoot without any lookup. It
 * throws a NullPointerException that names the first child ID it cannot find.
 */
package com.landalia.mobile.concretesensors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landalia.mobile.concretesensors.R;

/**
 * Holds the views of item_pour_icon_label (written by hand in the view binding generator's shape).
 */
public final class ItemPourIconLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pourName;

  @NonNull
  public final ImageView pourOverviewIcon;

  /**
   * The same object as rootView. The root's own ID is not searched for, because it is the view
   * being bound.
   */
  @NonNull
  public final LinearLayout pourRoot;

  private ItemPourIconLabelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView pourName,
      @NonNull ImageView pourOverviewIcon,
      @NonNull LinearLayout pourRoot) {
    this.rootView = rootView;
    this.pourName = pourName;
    this.pourOverviewIcon = pourOverviewIcon;
    this.pourRoot = pourRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPourIconLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPourIconLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, and only when attachToParent is true; that case needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_pour_icon_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPourIconLabelBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    missingId: {
      id = R.id.pour_name;
      // pour_name is looked up before pour_overview_icon, so if both are missing, the message
      // names pour_name.
      TextView pourName = ViewBindings.findChildViewById(rootView, id);
      if (pourName == null) {
        break missingId;
      }

      id = R.id.pour_overview_icon;
      ImageView pourOverviewIcon = ViewBindings.findChildViewById(rootView, id);
      if (pourOverviewIcon == null) {
        break missingId;
      }

      // Cast directly from rootView rather than looked up by ID. A non-LinearLayout root throws
      // ClassCastException here.
      LinearLayout pourRoot = (LinearLayout) rootView;

      return new ItemPourIconLabelBinding((LinearLayout) rootView,
          pourName,
          pourOverviewIcon,
          pourRoot);
    }
    // id is the ID of whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
