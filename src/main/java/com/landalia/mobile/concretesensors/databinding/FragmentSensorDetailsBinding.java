/*
 * Binds the sensor-details layout, whose root is a CoordinatorLayout, to typed references for
 * thirty views. inflate creates the tree from R.layout.fragment_sensor_details and passes the root
 * to bind. bind casts the root first, then looks up the other twenty-nine views by id in a fixed
 * order. The holder is built only when every lookup succeeds; an absent id aborts with a
 * NullPointerException naming it, so a holder never exists with some views unset.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.landalia.mobile.concretesensors.R;
import com.landalia.mobile.concretesensors.ui.shared.view.LineChartView;
import com.landalia.mobile.concretesensors.ui.shared.view.TouchPassThroughScrollView;

public final class FragmentSensorDetailsBinding implements ViewBinding {
  /**
   * Same object as coordinatorLayout: bind derives both from the one root view, so the two fields
   * always refer to the same view.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Not found by id; this is the root itself, offered as a public field alongside getRoot.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Typed as the project's TouchPassThroughScrollView, so bind's generic lookup result is cast to
   * that class on assignment. A view with this id but of another class would raise
   * ClassCastException there rather than the missing-id exception.
   */
  @NonNull
  public final TouchPassThroughScrollView hasDataLayout;

  @NonNull
  public final MaterialCardView lastRhReadingCard;

  @NonNull
  public final MaterialCardView loadingRhCard;

  @NonNull
  public final MaterialCardView loadingStrengthCard;

  @NonNull
  public final MaterialCardView loadingTemperatureCard;

  /**
   * The temperature, reading, header and no-data text views are each a separate required id; a
   * layout that drops any one of them makes bind fail for the whole screen.
   */
  @NonNull
  public final TextView maxTemperature;

  @NonNull
  public final TextView minTemperature;

  @NonNull
  public final TextView mixDesign;

  @NonNull
  public final TextView noDataFooter;

  @NonNull
  public final ImageView noDataImage;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final TextView noDataSubtitle;

  @NonNull
  public final TextView noDataTitle;

  @NonNull
  public final MaterialCardView notEnoughStrengthDataCard;

  @NonNull
  public final TextView notEnoughStrengthDataMessage;

  @NonNull
  public final MaterialCardView rhCard;

  /**
   * Each of the three LineChartView fields is found through the same lookup as the plain widgets,
   * so it must sit beneath the root with exactly this id and class.
   */
  @NonNull
  public final LineChartView rhChart;

  @NonNull
  public final TextView rhGraphHeader;

  @NonNull
  public final TextView rhReadingDate;

  @NonNull
  public final TextView rhReadingValue;

  @NonNull
  public final TextView sensorId;

  @NonNull
  public final MaterialCardView strengthCard;

  @NonNull
  public final LineChartView strengthChart;

  @NonNull
  public final TextView strengthGraphHeader;

  @NonNull
  public final TextView tempReadingDate;

  @NonNull
  public final TextView tempReadingValue;

  @NonNull
  public final MaterialCardView temperatureCard;

  @NonNull
  public final LineChartView temperatureChart;

  @NonNull
  public final TextView temperatureGraphHeader;

  private FragmentSensorDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull TouchPassThroughScrollView hasDataLayout,
      @NonNull MaterialCardView lastRhReadingCard, @NonNull MaterialCardView loadingRhCard,
      @NonNull MaterialCardView loadingStrengthCard,
      @NonNull MaterialCardView loadingTemperatureCard, @NonNull TextView maxTemperature,
      @NonNull TextView minTemperature, @NonNull TextView mixDesign,
      @NonNull TextView noDataFooter, @NonNull ImageView noDataImage,
      @NonNull LinearLayout noDataLayout, @NonNull TextView noDataSubtitle,
      @NonNull TextView noDataTitle, @NonNull MaterialCardView notEnoughStrengthDataCard,
      @NonNull TextView notEnoughStrengthDataMessage, @NonNull MaterialCardView rhCard,
      @NonNull LineChartView rhChart, @NonNull TextView rhGraphHeader,
      @NonNull TextView rhReadingDate, @NonNull TextView rhReadingValue,
      @NonNull TextView sensorId, @NonNull MaterialCardView strengthCard,
      @NonNull LineChartView strengthChart, @NonNull TextView strengthGraphHeader,
      @NonNull TextView tempReadingDate, @NonNull TextView tempReadingValue,
      @NonNull MaterialCardView temperatureCard, @NonNull LineChartView temperatureChart,
      @NonNull TextView temperatureGraphHeader) {
    // Stores references only. The constructor is private, so every instance comes from bind, with
    // all thirty views already checked to be non-null.
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.hasDataLayout = hasDataLayout;
    this.lastRhReadingCard = lastRhReadingCard;
    this.loadingRhCard = loadingRhCard;
    this.loadingStrengthCard = loadingStrengthCard;
    this.loadingTemperatureCard = loadingTemperatureCard;
    this.maxTemperature = maxTemperature;
    this.minTemperature = minTemperature;
    this.mixDesign = mixDesign;
    this.noDataFooter = noDataFooter;
    this.noDataImage = noDataImage;
    this.noDataLayout = noDataLayout;
    this.noDataSubtitle = noDataSubtitle;
    this.noDataTitle = noDataTitle;
    this.notEnoughStrengthDataCard = notEnoughStrengthDataCard;
    this.notEnoughStrengthDataMessage = notEnoughStrengthDataMessage;
    this.rhCard = rhCard;
    this.rhChart = rhChart;
    this.rhGraphHeader = rhGraphHeader;
    this.rhReadingDate = rhReadingDate;
    this.rhReadingValue = rhReadingValue;
    this.sensorId = sensorId;
    this.strengthCard = strengthCard;
    this.strengthChart = strengthChart;
    this.strengthGraphHeader = strengthGraphHeader;
    this.tempReadingDate = tempReadingDate;
    this.tempReadingValue = tempReadingValue;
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
  public static FragmentSensorDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSensorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here; attaching is done by the addView below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sensor_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh tree, so a layout missing any required id fails here rather than
    // later, when a field is first used.
    return bind(root);
  }

  @NonNull
  public static FragmentSensorDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this block to the shared throw below, which uses whatever
    // id was set last. A successful run returns from inside the block and never reaches the throw.
    missingId: {
      // The cast comes before any lookup, so a root of another class fails at once with
      // ClassCastException, before any id is checked.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      // Lookups follow the ids in alphabetical order. If mix_design and rh_chart are both absent,
      // the break at mix_design ends the search, and only mix_design appears in the message.
      id = R.id.has_data_layout;
      TouchPassThroughScrollView hasDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (hasDataLayout == null) {
        break missingId;
      }

      id = R.id.last_rh_reading_card;
      MaterialCardView lastRhReadingCard = ViewBindings.findChildViewById(rootView, id);
      if (lastRhReadingCard == null) {
        break missingId;
      }

      id = R.id.loading_rh_card;
      MaterialCardView loadingRhCard = ViewBindings.findChildViewById(rootView, id);
      if (loadingRhCard == null) {
        break missingId;
      }

      id = R.id.loading_strength_card;
      MaterialCardView loadingStrengthCard = ViewBindings.findChildViewById(rootView, id);
      if (loadingStrengthCard == null) {
        break missingId;
      }

      id = R.id.loading_temperature_card;
      MaterialCardView loadingTemperatureCard = ViewBindings.findChildViewById(rootView, id);
      if (loadingTemperatureCard == null) {
        break missingId;
      }

      id = R.id.max_temperature;
      TextView maxTemperature = ViewBindings.findChildViewById(rootView, id);
      if (maxTemperature == null) {
        break missingId;
      }

      id = R.id.min_temperature;
      TextView minTemperature = ViewBindings.findChildViewById(rootView, id);
      if (minTemperature == null) {
        break missingId;
      }

      id = R.id.mix_design;
      TextView mixDesign = ViewBindings.findChildViewById(rootView, id);
      if (mixDesign == null) {
        break missingId;
      }

      id = R.id.no_data_footer;
      TextView noDataFooter = ViewBindings.findChildViewById(rootView, id);
      if (noDataFooter == null) {
        break missingId;
      }

      id = R.id.no_data_image;
      ImageView noDataImage = ViewBindings.findChildViewById(rootView, id);
      if (noDataImage == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.no_data_subtitle;
      TextView noDataSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (noDataSubtitle == null) {
        break missingId;
      }

      id = R.id.no_data_title;
      TextView noDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (noDataTitle == null) {
        break missingId;
      }

      // This card and the message below it are required like every other view, even though they
      // sit beside the strength chart in the layout's id list.
      id = R.id.not_enough_strength_data_card;
      MaterialCardView notEnoughStrengthDataCard = ViewBindings.findChildViewById(rootView, id);
      if (notEnoughStrengthDataCard == null) {
        break missingId;
      }

      id = R.id.not_enough_strength_data_message;
      TextView notEnoughStrengthDataMessage = ViewBindings.findChildViewById(rootView, id);
      if (notEnoughStrengthDataMessage == null) {
        break missingId;
      }

      id = R.id.rh_card;
      MaterialCardView rhCard = ViewBindings.findChildViewById(rootView, id);
      if (rhCard == null) {
        break missingId;
      }

      id = R.id.rh_chart;
      LineChartView rhChart = ViewBindings.findChildViewById(rootView, id);
      if (rhChart == null) {
        break missingId;
      }

      id = R.id.rh_graph_header;
      TextView rhGraphHeader = ViewBindings.findChildViewById(rootView, id);
      if (rhGraphHeader == null) {
        break missingId;
      }

      id = R.id.rh_reading_date;
      TextView rhReadingDate = ViewBindings.findChildViewById(rootView, id);
      if (rhReadingDate == null) {
        break missingId;
      }

      id = R.id.rh_reading_value;
      TextView rhReadingValue = ViewBindings.findChildViewById(rootView, id);
      if (rhReadingValue == null) {
        break missingId;
      }

      id = R.id.sensor_id;
      TextView sensorId = ViewBindings.findChildViewById(rootView, id);
      if (sensorId == null) {
        break missingId;
      }

      // The strength card, chart and header are three independent lookups; each must be present on
      // its own for binding to succeed.
      id = R.id.strength_card;
      MaterialCardView strengthCard = ViewBindings.findChildViewById(rootView, id);
      if (strengthCard == null) {
        break missingId;
      }

      id = R.id.strength_chart;
      LineChartView strengthChart = ViewBindings.findChildViewById(rootView, id);
      if (strengthChart == null) {
        break missingId;
      }

      id = R.id.strength_graph_header;
      TextView strengthGraphHeader = ViewBindings.findChildViewById(rootView, id);
      if (strengthGraphHeader == null) {
        break missingId;
      }

      id = R.id.temp_reading_date;
      TextView tempReadingDate = ViewBindings.findChildViewById(rootView, id);
      if (tempReadingDate == null) {
        break missingId;
      }

      id = R.id.temp_reading_value;
      TextView tempReadingValue = ViewBindings.findChildViewById(rootView, id);
      if (tempReadingValue == null) {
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

      // Last lookup. Once it passes, every local is non-null and control falls through to the
      // return.
      id = R.id.temperature_graph_header;
      TextView temperatureGraphHeader = ViewBindings.findChildViewById(rootView, id);
      if (temperatureGraphHeader == null) {
        break missingId;
      }

      // The root is passed twice, once cast for rootView and once as the already-cast
      // coordinatorLayout, so both arguments are the same object.
      return new FragmentSensorDetailsBinding((CoordinatorLayout) rootView, coordinatorLayout,
          hasDataLayout, lastRhReadingCard, loadingRhCard, loadingStrengthCard,
          loadingTemperatureCard, maxTemperature, minTemperature, mixDesign, noDataFooter,
          noDataImage, noDataLayout, noDataSubtitle, noDataTitle, notEnoughStrengthDataCard,
          notEnoughStrengthDataMessage, rhCard, rhChart, rhGraphHeader, rhReadingDate,
          rhReadingValue, sensorId, strengthCard, strengthChart, strengthGraphHeader,
          tempReadingDate, tempReadingValue, temperatureCard, temperatureChart,
          temperatureGraphHeader);
    }
    // Only reachable by a break, with id still holding the failing lookup. If rh_chart were
    // absent, for example, the message would end in id/rh_chart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
