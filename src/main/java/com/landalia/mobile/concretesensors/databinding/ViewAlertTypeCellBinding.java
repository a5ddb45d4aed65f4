/*
 * Holds typed references to the six child views of an alert type cell under a LinearLayout root: a
 * title, a switch, a seek bar with its threshold text, a threshold section and a notify label. The
 * inflate overloads load the cell layout and pass its root to bind. bind looks up each child in a
 * fixed order and builds the instance only if all six are present. The fields are set once in the
 * private constructor and never change.
 */
package com.landalia.mobile.concretesensors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.landalia.mobile.concretesensors.R;

public final class ViewAlertTypeCellBinding implements ViewBinding {

    @NonNull
    public final TextView notifyTextView;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final SwitchMaterial switchButton;

    @NonNull
    public final LinearLayout thresholdSection;

    @NonNull
    public final TextView thresholdTextView;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    private final LinearLayout rootView;

    private ViewAlertTypeCellBinding(@NonNull LinearLayout rootView, @NonNull TextView notifyTextView, @NonNull SeekBar seekBar, @NonNull SwitchMaterial switchButton, @NonNull LinearLayout thresholdSection, @NonNull TextView thresholdTextView, @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.notifyTextView = notifyTextView;
        this.seekBar = seekBar;
        this.switchButton = switchButton;
        this.thresholdSection = thresholdSection;
        this.thresholdTextView = thresholdTextView;
        this.titleTextView = titleTextView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewAlertTypeCellBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewAlertTypeCellBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters here, so with the one-argument overload the cell
        // stays detached; it is added to parent afterwards only when asked.
        View root = layoutInflater.inflate(R.layout.view_alert_type_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewAlertTypeCellBinding bind(@NonNull View rootView) {
        // id always holds the ID currently being looked up, so the exception below names exactly
        // the view that failed; for example, if notify_text_view and seek_bar resolve but
        // switch_button does not, id is R.id.switch_button when the throw is reached.
        int id = R.id.notify_text_view;
        TextView notifyTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.notify_text_view);
        if (notifyTextView != null) {
            id = R.id.seek_bar;
            SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(rootView, R.id.seek_bar);
            if (seekBar != null) {
                id = R.id.switch_button;
                SwitchMaterial switchButton = (SwitchMaterial) ViewBindings.findChildViewById(rootView, R.id.switch_button);
                if (switchButton != null) {
                    id = R.id.threshold_section;
                    LinearLayout thresholdSection = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.threshold_section);
                    if (thresholdSection != null) {
                        id = R.id.threshold_text_view;
                        TextView thresholdTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.threshold_text_view);
                        if (thresholdTextView != null) {
                            id = R.id.title_text_view;
                            TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.title_text_view);
                            if (titleTextView != null) {
                                // The cast requires the layout's root to be a LinearLayout; any
                                // other root type fails here with a ClassCastException, even after
                                // all six lookups have succeeded.
                                return new ViewAlertTypeCellBinding((LinearLayout) rootView, notifyTextView, seekBar, switchButton, thresholdSection, thresholdTextView, titleTextView);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; every failing nested branch falls through
        // to this single throw.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
