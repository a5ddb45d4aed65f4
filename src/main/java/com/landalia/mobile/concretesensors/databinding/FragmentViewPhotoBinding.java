/*
 * Wraps the photo screen layout, a LinearLayout holding a zoomable PhotoView, so callers get typed
 * access to both views without looking them up by ID. Callers either use one of the inflate
 * overloads, which both end in bind, or pass an already inflated view straight to bind. bind
 * resolves the image view once, and the instance then only hands out those two references.
 */
package com.landalia.mobile.concretesensors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.landalia.mobile.concretesensors.R;

public final class FragmentViewPhotoBinding implements ViewBinding {

    @NonNull
    public final PhotoView imageView;

    @NonNull
    private final LinearLayout rootView;

    /**
     * Private so that every instance comes from bind, which has already checked that the image
     * view exists.
     */
    private FragmentViewPhotoBinding(@NonNull LinearLayout rootView, @NonNull PhotoView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentViewPhotoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentViewPhotoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while not attaching lets the inflater give the root the parent's layout
        // parameters; the root is added to parent by addView only when attachToParent is true.
        View root = layoutInflater.inflate(R.layout.fragment_view_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentViewPhotoBinding bind(@NonNull View rootView) {
        PhotoView imageView = (PhotoView) ViewBindings.findChildViewById(rootView, R.id.imageView);
        // A missing imageView is reported by its resource name instead of producing a binding with
        // a null field.
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.imageView)));
        }
        return new FragmentViewPhotoBinding((LinearLayout) rootView, imageView);
    }
}
