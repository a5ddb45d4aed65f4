/*
 * Collects the thirteen child views of the fragment_temperature_differentials layout under its
 * CoordinatorLayout root. These are four MaterialCardViews, two LineChartViews, two
 * SensorCellViews, four TextViews and one LinearLayout. Either inflate method builds the tree and
 * finishes in bind, and a caller can also pass an already inflated root to bind directly. bind
 * searches the ids in a fixed order and constructs the holder only when all of them resolve, so
 * the loading cards and the content cards are all held as non-null references at once.
 */
package com.landalia.mobile.concretesensors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.landalia.mobile.concretesensors.R;
import com.landalia.mobile.concretesensors.ui.shared.view.LineChartView;
import com.landalia.mobile.concretesensors.ui.shared.view.SensorCellView;

public final class FragmentTemperatureDifferentialsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialCardView differentialCard;

  @NonNull
  public final LineChartView differentialChart;

  @NonNull
  public final TextView differentialGraphHeader;

  @NonNull
  public final TextView latestDifferential;

  /**
   * Bound from R.id.layout, a child found under the root; it is a separate view from the
   * CoordinatorLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final MaterialCardView loadingDifferentialCard;

  @NonNull
  public final MaterialCardView loadingTemperatureCard;

  @NonNull
  public final TextView maxDifferential;

  @NonNull
  public final SensorCellView sensor1Cell;

  @NonNull
  public final SensorCellView sensor2Cell;

  @NonNull
  public final MaterialCardView temperatureCard;

  @NonNull
  public final LineChartView temperatureChart;

  @NonNull
  public final TextView temperatureGraphHeader;

  /**
   * Private, so the only way to get an instance is through bind, after every reference has been
   * checked; the constructor assigns them unchanged.
   */
  private FragmentTemperatureDifferentialsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialCardView differentialCard, @NonNull LineChartView differentialChart,
      @NonNull TextView differentialGraphHeader, @NonNull TextView latestDifferential,
      @NonNull LinearLayout layout, @NonNull MaterialCardView loadingDifferentialCard,
      @NonNull MaterialCardView loadingTemperatureCard, @NonNull TextView maxDifferential,
      @NonNull SensorCellView sensor1Cell, @NonNull SensorCellView sensor2Cell,
      @NonNull MaterialCardView temperatureCard, @NonNull LineChartView temperatureChart,
      @NonNull TextView temperatureGraphHeader) {
    this.rootView = rootView;
    this.differentialCard = differentialCard;
    this.differentialChart = differentialChart;
    this.differentialGraphHeader = differentialGraphHeader;
    this.latestDifferential = latestDifferential;
    this.layout = layout;
    this.loadingDifferentialCard = loadingDifferentialCard;
    this.loadingTemperatureCard = loadingTemperatureCard;
    this.maxDifferential = maxDifferential;
    this.sensor1Cell = sensor1Cell;
    this.sensor2Cell = sensor2Cell;
    this.temperatureCard = temperatureCard;
    this.temperatureChart = temperatureChart;
    this.temperatureGraphHeader = temperatureGraphHeader;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTemperatureDifferentialsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no parent-derived layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTemperatureDifferentialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps parent's layout params on the root without attaching it.
    // attachToParent true then calls parent.addView, which throws NullPointerException if parent
    // is null.
    View root = inflater.inflate(R.layout.fragment_temperature_differentials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTemperatureDifferentialsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each lookup sets id first, so breaking out leaves id naming the failed view. For example, if
    // sensor1_cell and temperature_chart are both missing, the block stops at sensor1_cell, the
    // ninth lookup, and the exception names only that id.
    missingId: {
      id = R.id.differential_card;
      MaterialCardView differentialCard = ViewBindings.findChildViewById(rootView, id);
      if (differentialCard == null) {
        break missingId;
      }

      id = R.id.differential_chart;
      // The generic result is cast to LineChartView at this assignment, so a view of another type
      // under differential_chart throws ClassCastException rather than the missing-view error.
      LineChartView differentialChart = ViewBindings.findChildViewById(rootView, id);
      if (differentialChart == null) {
        break missingId;
      }

      id = R.id.differential_graph_header;
      TextView differentialGraphHeader = ViewBindings.findChildViewById(rootView, id);
      if (differentialGraphHeader == null) {
        break missingId;
      }

      id = R.id.latest_differential;
      TextView latestDifferential = ViewBindings.findChildViewById(rootView, id);
      if (latestDifferential == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.loading_differential_card;
      MaterialCardView loadingDifferentialCard = ViewBindings.findChildViewById(rootView, id);
      if (loadingDifferentialCard == null) {
        break missingId;
      }

      id = R.id.loading_temperature_card;
      MaterialCardView loadingTemperatureCard = ViewBindings.findChildViewById(rootView, id);
      if (loadingTemperatureCard == null) {
        break missingId;
      }

      id = R.id.max_differential;
      TextView maxDifferential = ViewBindings.findChildViewById(rootView, id);
      if (maxDifferential == null) {
        break missingId;
      }

      id = R.id.sensor1_cell;
      SensorCellView sensor1Cell = ViewBindings.findChildViewById(rootView, id);
      if (sensor1Cell == null) {
        break missingId;
      }

      id = R.id.sensor2_cell;
      SensorCellView sensor2Cell = ViewBindings.findChildViewById(rootView, id);
      if (sensor2Cell == null) {
        break missingId;
      }

      id = R.id.temperature_card;
      MaterialCardView temperatureCard = ViewBindings.findChildViewById(rootView, id);
      if (temperatureCard == null) {
        break missingId;
      }

      id = R.id.temperature_chart;
      LineChartView temperatureChart = ViewBindings.findChildViewById(rootView, id);
      if (temperatureChart == null) {
        break missingId;
      }

      id = R.id.temperature_graph_header;
      TextView temperatureGraphHeader = ViewBindings.findChildViewById(rootView, id);
      if (temperatureGraphHeader == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout; any other root type throws
      // ClassCastException even though every child was found.
      return new FragmentTemperatureDifferentialsBinding((CoordinatorLayout) rootView,
          differentialCard, differentialChart, differentialGraphHeader, latestDifferential, layout,
          loadingDifferentialCard, loadingTemperatureCard, maxDifferential, sensor1Cell, sensor2Cell,
          temperatureCard, temperatureChart, temperatureGraphHeader);
    }
    // The numeric id becomes a package:type/entry name such as one ending in id/temperature_card,
    // and the message is the fixed prefix joined to it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
