/*
 * Wraps a sensor cell: a FrameLayout root that contains one StatusCellView. The inflate overloads
 * load the layout and pass it to bind. bind resolves the status cell, and if it is missing it
 * fails with an exception naming that ID.
 */
package com.landalia.mobile.concretesensors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landalia.mobile.concretesensors.R;
import com.landalia.mobile.concretesensors.ui.shared.view.StatusCellView;

public final class ViewSensorCellBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final StatusCellView statusCell;

    private ViewSensorCellBinding(@NonNull FrameLayout rootView, @NonNull StatusCellView statusCell) {
        this.rootView = rootView;
        this.statusCell = statusCell;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewSensorCellBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewSensorCellBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent for layout parameters only; the cell is attached by addView
        // when attachToParent is true and is left detached by the one-argument overload.
        View root = layoutInflater.inflate(R.layout.view_sensor_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSensorCellBinding bind(@NonNull View rootView) {
        // With a single required child there is no running id variable; the status_cell ID is used
        // directly in the error message.
        StatusCellView statusCell = (StatusCellView) ViewBindings.findChildViewById(rootView, R.id.status_cell);
        if (statusCell == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.status_cell)));
        }
        // The root must be a FrameLayout, otherwise this cast throws a ClassCastException.
        return new ViewSensorCellBinding((FrameLayout) rootView, statusCell);
    }
}
