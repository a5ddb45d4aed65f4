/*
 * Exposes a layout whose root is the PDFView itself, so the binding holds that one view under two
 * names: getRoot and pdfView return the same object.
 */
package com.landalia.mobile.concretesensors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.landalia.mobile.concretesensors.R;

import java.util.Objects;

public final class ViewPdfViewBinding implements ViewBinding {

    @NonNull
    private final PDFView rootView;

    @NonNull
    public final PDFView pdfView;

    private ViewPdfViewBinding(@NonNull PDFView rootView, @NonNull PDFView pdfView) {
        this.rootView = rootView;
        this.pdfView = pdfView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public PDFView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewPdfViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewPdfViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // As in the other bindings, parent only supplies layout parameters here; attaching happens
        // through addView only when requested.
        View root = layoutInflater.inflate(R.layout.view_pdf_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPdfViewBinding bind(@NonNull View rootView) {
        // No child lookup is needed because the root is the viewer itself; the only checks are a
        // non-null rootView and the cast, which throws ClassCastException for any view that is not
        // a PDFView.
        Objects.requireNonNull(rootView, "rootView");
        PDFView pdfView = (PDFView) rootView;
        return new ViewPdfViewBinding(pdfView, pdfView);
    }
}
