/*
 * Holds typed references to the parts of a status cell under a LinearLayout root: title and
 * subtitle texts, an icon, a divider and two progress bars, one determinate and one indeterminate.
 * Every instance is created by bind, which is reached from the inflate overloads or called
 * directly on an inflated view. bind returns only once all six children are found. Both progress
 * bars are held at the same time; nothing in this class chooses which one is visible.
 */
package com.landalia.mobile.concretesensors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landalia.mobile.concretesensors.R;

public final class ViewStatusCellBinding implements ViewBinding {

    @NonNull
    public final ProgressBar determinateProgressBar;

    /**
     * Typed only as View, so any view class under the divider ID satisfies bind.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final ImageView iconImageView;

    @NonNull
    public final ProgressBar indeterminateProgressBar;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView subtitleTextView;

    @NonNull
    public final TextView titleTextView;

    private ViewStatusCellBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar determinateProgressBar, @NonNull View divider, @NonNull ImageView iconImageView, @NonNull ProgressBar indeterminateProgressBar, @NonNull TextView subtitleTextView, @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.determinateProgressBar = determinateProgressBar;
        this.divider = divider;
        this.iconImageView = iconImageView;
        this.indeterminateProgressBar = indeterminateProgressBar;
        this.subtitleTextView = subtitleTextView;
        this.titleTextView = titleTextView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewStatusCellBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewStatusCellBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters here; the cell is attached through addView only
        // when attachToParent is true.
        View root = layoutInflater.inflate(R.layout.view_status_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewStatusCellBinding bind(@NonNull View rootView) {
        // The six IDs are checked in alphabetical order of their field names, and id moves forward
        // before each lookup; if only determinate_progress_bar and divider exist, id is
        // R.id.icon_image_view when the chain stops, and that name goes into the exception.
        int id = R.id.determinate_progress_bar;
        ProgressBar determinateProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.determinate_progress_bar);
        if (determinateProgressBar != null) {
            id = R.id.divider;
            // No cast is needed here because the divider field is a plain View.
            View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
            if (divider != null) {
                id = R.id.icon_image_view;
                ImageView iconImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.icon_image_view);
                if (iconImageView != null) {
                    id = R.id.indeterminate_progress_bar;
                    ProgressBar indeterminateProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.indeterminate_progress_bar);
                    if (indeterminateProgressBar != null) {
                        id = R.id.subtitle_text_view;
                        TextView subtitleTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.subtitle_text_view);
                        if (subtitleTextView != null) {
                            id = R.id.title_text_view;
                            TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.title_text_view);
                            if (titleTextView != null) {
                                // Construction happens only at the innermost level, after every
                                // lookup has succeeded; the root must be a LinearLayout for the
                                // cast to hold.
                                return new ViewStatusCellBinding((LinearLayout) rootView, determinateProgressBar, divider, iconImageView, indeterminateProgressBar, subtitleTextView, titleTextView);
                            }
                        }
                    }
                }
            }
        }
        // Any null lookup ends here; getResourceName turns id into its readable resource name for
        // the exception message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
