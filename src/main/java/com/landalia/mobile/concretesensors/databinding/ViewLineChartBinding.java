/*
 * Binds a line chart block made of a label, a LineChart and an x axis label. Unlike the other
 * bindings here, it has no standalone inflate: the layout is always inflated straight into a given
 * parent. The parent itself then becomes the root whose children bind resolves.
 */
package com.landalia.mobile.concretesensors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.landalia.mobile.concretesensors.R;

import java.util.Objects;

public final class ViewLineChartBinding implements ViewBinding {

    @NonNull
    public final TextView label;

    @NonNull
    public final LineChart lineChart;

    @NonNull
    private final View rootView;

    @NonNull
    public final TextView xAxisLabel;

    private ViewLineChartBinding(@NonNull View rootView, @NonNull TextView label, @NonNull LineChart lineChart, @NonNull TextView xAxisLabel) {
        this.rootView = rootView;
        this.label = label;
        this.lineChart = lineChart;
        this.xAxisLabel = xAxisLabel;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewLineChartBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
        // parent is mandatory because the inflated views are added to it and it then serves as the
        // binding's root; a null parent fails here with the message "parent".
        Objects.requireNonNull(parent, "parent");
        // This two-argument inflate attaches the layout's contents to parent, so bind runs on
        // parent rather than on a separate inflated root.
        layoutInflater.inflate(R.layout.view_line_chart, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewLineChartBinding bind(@NonNull View rootView) {
        // Lookups run label, line_chart, x_axis_label in that order, and id follows them so the
        // exception names the first one that is absent.
        int id = R.id.label;
        TextView label = (TextView) ViewBindings.findChildViewById(rootView, R.id.label);
        if (label != null) {
            id = R.id.line_chart;
            LineChart lineChart = (LineChart) ViewBindings.findChildViewById(rootView, R.id.line_chart);
            if (lineChart != null) {
                id = R.id.x_axis_label;
                TextView xAxisLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.x_axis_label);
                if (xAxisLabel != null) {
                    // rootView is kept as a plain View with no cast, so any container that holds
                    // the three children is accepted.
                    return new ViewLineChartBinding(rootView, label, lineChart, xAxisLabel);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
