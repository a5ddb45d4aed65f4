/*
 * Binds the comparative curing layout under a CoordinatorLayout root. The layout holds two sensor
 * cells and, for strength and for temperature, a card, a line chart, a header text and a second
 * card. The inflate overloads inflate the layout and pass the root to bind. bind fills ten local
 * references one by one, in a fixed order, and creates the binding only once all ten were found.
 * Every field is final and public, so a caller changes the views' state but not which views the
 * binding points at.
 */
package com.landalia.mobile.concretesensors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Holds the views of fragment_comparative_curing (written by hand in the view binding generator's shape).
 */
public final class FragmentComparativeCuringBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which returns it typed as CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Looked up first in bind, so it is the view named when the tree holds none of the expected ids.
   */
  @NonNull
  public final MaterialCardView loadingStrengthCuringCard;

  @NonNull
  public final MaterialCardView loadingTemperatureCuringCard;

  /**
   * sensor1Cell and sensor2Cell share the SensorCellView type; only their ids, sensor1_cell and
   * sensor2_cell, tell them apart.
   */
  @NonNull
  public final SensorCellView sensor1Cell;

  @NonNull
  public final SensorCellView sensor2Cell;

  @NonNull
  public final MaterialCardView strengthCuringCard;

  /**
   * strengthCuringChart and temperatureCuringChart are both LineChartView; each sits next to the
   * header and card fields of its own group.
   */
  @NonNull
  public final LineChartView strengthCuringChart;

  @NonNull
  public final TextView strengthCuringGraphHeader;

  @NonNull
  public final MaterialCardView temperatureCuringCard;

  @NonNull
  public final LineChartView temperatureCuringChart;

  @NonNull
  public final TextView temperatureCuringGraphHeader;

  private FragmentComparativeCuringBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialCardView loadingStrengthCuringCard,
      @NonNull MaterialCardView loadingTemperatureCuringCard,
      @NonNull SensorCellView sensor1Cell,
      @NonNull SensorCellView sensor2Cell,
      @NonNull MaterialCardView strengthCuringCard,
      @NonNull LineChartView strengthCuringChart,
      @NonNull TextView strengthCuringGraphHeader,
      @NonNull MaterialCardView temperatureCuringCard,
      @NonNull LineChartView temperatureCuringChart,
      @NonNull TextView temperatureCuringGraphHeader) {
    this.rootView = rootView;
    this.loadingStrengthCuringCard = loadingStrengthCuringCard;
    this.loadingTemperatureCuringCard = loadingTemperatureCuringCard;
    this.sensor1Cell = sensor1Cell;
    this.sensor2Cell = sensor2Cell;
    this.strengthCuringCard = strengthCuringCard;
    this.strengthCuringChart = strengthCuringChart;
    this.strengthCuringGraphHeader = strengthCuringGraphHeader;
    this.temperatureCuringCard = temperatureCuringCard;
    this.temperatureCuringChart = temperatureCuringChart;
    this.temperatureCuringGraphHeader = temperatureCuringGraphHeader;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComparativeCuringBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The root then gets no layout params from a
    // container until one adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComparativeCuringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses false so the inflater returns the layout's own root. The parent, when given, is used
    // only to create fitting layout params.
    View root = inflater.inflate(R.layout.fragment_comparative_curing, parent, false);
    // Callers that pass true must also pass a non-null parent; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComparativeCuringBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // Lookups run in field order and the block ends at the first miss. For example, a tree lacking
    // strength_curing_chart passes five lookups, breaks on the sixth, and reports
    // R.id.strength_curing_chart. The four later ids are not searched.
    missingId: {
      id = R.id.loading_strength_curing_card;
      // findChildViewById searches below rootView and returns null when the id is absent; a null
      // result, not an exception, drives the break.
      MaterialCardView loadingStrengthCuringCard = ViewBindings.findChildViewById(rootView, id);
      if (loadingStrengthCuringCard == null) {
        break missingId;
      }

      id = R.id.loading_temperature_curing_card;
      MaterialCardView loadingTemperatureCuringCard = ViewBindings.findChildViewById(rootView, id);
      if (loadingTemperatureCuringCard == null) {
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

      id = R.id.strength_curing_card;
      MaterialCardView strengthCuringCard = ViewBindings.findChildViewById(rootView, id);
      if (strengthCuringCard == null) {
        break missingId;
      }

      id = R.id.strength_curing_chart;
      LineChartView strengthCuringChart = ViewBindings.findChildViewById(rootView, id);
      if (strengthCuringChart == null) {
        break missingId;
      }

      id = R.id.strength_curing_graph_header;
      TextView strengthCuringGraphHeader = ViewBindings.findChildViewById(rootView, id);
      if (strengthCuringGraphHeader == null) {
        break missingId;
      }

      id = R.id.temperature_curing_card;
      MaterialCardView temperatureCuringCard = ViewBindings.findChildViewById(rootView, id);
      if (temperatureCuringCard == null) {
        break missingId;
      }

      id = R.id.temperature_curing_chart;
      LineChartView temperatureCuringChart = ViewBindings.findChildViewById(rootView, id);
      if (temperatureCuringChart == null) {
        break missingId;
      }

      id = R.id.temperature_curing_graph_header;
      TextView temperatureCuringGraphHeader = ViewBindings.findChildViewById(rootView, id);
      if (temperatureCuringGraphHeader == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout, or a ClassCastException is
      // thrown.
      return new FragmentComparativeCuringBinding((CoordinatorLayout) rootView,
          loadingStrengthCuringCard,
          loadingTemperatureCuringCard,
          sensor1Cell,
          sensor2Cell,
          strengthCuringCard,
          strengthCuringChart,
          strengthCuringGraphHeader,
          temperatureCuringCard,
          temperatureCuringChart,
          temperatureCuringGraphHeader);
    }
    // Only a break reaches here, so id always holds the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
