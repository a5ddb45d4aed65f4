/*
 * Gives typed access to an icon row made of a LinearLayout root with an ImageView icon and a
 * TextView title. Both inflate overloads go through bind, which checks the two children in turn
 * before creating the binding.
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

public final class ViewIconTableRowBinding implements ViewBinding {

    @NonNull
    public final ImageView iconImageView;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView titleTextView;

    private ViewIconTableRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImageView, @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.iconImageView = iconImageView;
        this.titleTextView = titleTextView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewIconTableRowBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewIconTableRowBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent for layout parameters but does not attach the row itself;
        // addView below does that only when attachToParent is true.
        View root = layoutInflater.inflate(R.layout.view_icon_table_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewIconTableRowBinding bind(@NonNull View rootView) {
        // The icon is checked first and then the title; id is updated before each lookup so that,
        // for example, a layout holding only the icon reports title_text_view as missing.
        int id = R.id.icon_image_view;
        ImageView iconImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.icon_image_view);
        if (iconImageView != null) {
            id = R.id.title_text_view;
            TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.title_text_view);
            if (titleTextView != null) {
                // The root must be a LinearLayout for this cast to succeed.
                return new ViewIconTableRowBinding((LinearLayout) rootView, iconImageView, titleTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
