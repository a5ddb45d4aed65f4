/*
 * Binds the sensor-form layout, whose root is a ScrollView, to typed references for seventeen
 * child views: four text fields with their four input layouts, seven buttons and two thumbnails.
 * inflate creates the tree from R.layout.fragment_sensor_form and passes the root to bind. bind
 * finds each child by id in a fixed order and builds the immutable holder only once all of them
 * are present. A missing id ends binding with a NullPointerException naming the first one not
 * found.
 */
package com.landalia.mobile.concretesensors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.landalia.mobile.concretesensors.R;
import com.landalia.mobile.concretesensors.ui.sensors.form.DrawingThumbnailImageView;

public final class FragmentSensorFormBinding implements ViewBinding {
  /**
   * Not found by id: the root passed to bind is stored cast to ScrollView and is reached only
   * through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton addDrawingButton;

  @NonNull
  public final MaterialButton addPhotoButton;

  @NonNull
  public final MaterialButton changeDrawingLocationButton;

  @NonNull
  public final MaterialButton clearDrawingLocationButton;

  @NonNull
  public final MaterialButton deletePhotoButton;

  /**
   * Typed as the project's DrawingThumbnailImageView, so the lookup result is cast to that class
   * on assignment. A plain ImageView with this id would raise ClassCastException there instead of
   * the missing-id message.
   */
  @NonNull
  public final DrawingThumbnailImageView drawingThumbnail;

  @NonNull
  public final ImageView installationPhotoThumbnail;

  /**
   * Each edit text and its input layout are separate lookups with separate ids, so the layout must
   * declare both views for each of the four fields.
   */
  @NonNull
  public final TextInputEditText linkedSensorsEditText;

  @NonNull
  public final TextInputLayout linkedSensorsInputLayout;

  @NonNull
  public final TextInputEditText nameEditText;

  @NonNull
  public final TextInputLayout nameTextInputLayout;

  @NonNull
  public final TextInputEditText pourEditText;

  @NonNull
  public final TextInputLayout pourInputLayout;

  @NonNull
  public final TextInputEditText pourTimeEditText;

  @NonNull
  public final TextInputLayout pourTimeInputLayout;

  @NonNull
  public final MaterialButton setDrawingLocationButton;

  @NonNull
  public final MaterialButton viewPhotoButton;

  private FragmentSensorFormBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton addDrawingButton, @NonNull MaterialButton addPhotoButton,
      @NonNull MaterialButton changeDrawingLocationButton,
      @NonNull MaterialButton clearDrawingLocationButton,
      @NonNull MaterialButton deletePhotoButton,
      @NonNull DrawingThumbnailImageView drawingThumbnail,
      @NonNull ImageView installationPhotoThumbnail,
      @NonNull TextInputEditText linkedSensorsEditText,
      @NonNull TextInputLayout linkedSensorsInputLayout, @NonNull TextInputEditText nameEditText,
      @NonNull TextInputLayout nameTextInputLayout, @NonNull TextInputEditText pourEditText,
      @NonNull TextInputLayout pourInputLayout, @NonNull TextInputEditText pourTimeEditText,
      @NonNull TextInputLayout pourTimeInputLayout,
      @NonNull MaterialButton setDrawingLocationButton, @NonNull MaterialButton viewPhotoButton) {
    // Stores references only. The constructor is private, so every instance comes from bind with
    // all seventeen children already checked to be non-null.
    this.rootView = rootView;
    this.addDrawingButton = addDrawingButton;
    this.addPhotoButton = addPhotoButton;
    this.changeDrawingLocationButton = changeDrawingLocationButton;
    this.clearDrawingLocationButton = clearDrawingLocationButton;
    this.deletePhotoButton = deletePhotoButton;
    this.drawingThumbnail = drawingThumbnail;
    this.installationPhotoThumbnail = installationPhotoThumbnail;
    this.linkedSensorsEditText = linkedSensorsEditText;
    this.linkedSensorsInputLayout = linkedSensorsInputLayout;
    this.nameEditText = nameEditText;
    this.nameTextInputLayout = nameTextInputLayout;
    this.pourEditText = pourEditText;
    this.pourInputLayout = pourInputLayout;
    this.pourTimeEditText = pourTimeEditText;
    this.pourTimeInputLayout = pourTimeInputLayout;
    this.setDrawingLocationButton = setDrawingLocationButton;
    this.viewPhotoButton = viewPhotoButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSensorFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the ScrollView root gets no parent-derived layout parameters
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSensorFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed, and attaching is left to addView below; attachToParent set to true
    // therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sensor_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSensorFormBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup assigns id first and breaks here on null. After the block, id names the first
    // child that was missing, and a full pass returns from inside.
    missingId: {
      id = R.id.add_drawing_button;
      MaterialButton addDrawingButton = ViewBindings.findChildViewById(rootView, id);
      if (addDrawingButton == null) {
        break missingId;
      }

      id = R.id.add_photo_button;
      MaterialButton addPhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoButton == null) {
        break missingId;
      }

      id = R.id.change_drawing_location_button;
      MaterialButton changeDrawingLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (changeDrawingLocationButton == null) {
        break missingId;
      }

      id = R.id.clear_drawing_location_button;
      MaterialButton clearDrawingLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (clearDrawingLocationButton == null) {
        break missingId;
      }

      id = R.id.delete_photo_button;
      MaterialButton deletePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (deletePhotoButton == null) {
        break missingId;
      }

      id = R.id.drawing_thumbnail;
      DrawingThumbnailImageView drawingThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (drawingThumbnail == null) {
        break missingId;
      }

      id = R.id.installation_photo_thumbnail;
      ImageView installationPhotoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (installationPhotoThumbnail == null) {
        break missingId;
      }

      // The edit text is looked up before its input layout. When both ids of a pair are absent,
      // for example linked_sensors_edit_text and linked_sensors_input_layout, the message names
      // the edit-text id.
      id = R.id.linked_sensors_edit_text;
      TextInputEditText linkedSensorsEditText = ViewBindings.findChildViewById(rootView, id);
      if (linkedSensorsEditText == null) {
        break missingId;
      }

      id = R.id.linked_sensors_input_layout;
      TextInputLayout linkedSensorsInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (linkedSensorsInputLayout == null) {
        break missingId;
      }

      id = R.id.name_edit_text;
      TextInputEditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.name_text_input_layout;
      TextInputLayout nameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameTextInputLayout == null) {
        break missingId;
      }

      id = R.id.pour_edit_text;
      TextInputEditText pourEditText = ViewBindings.findChildViewById(rootView, id);
      if (pourEditText == null) {
        break missingId;
      }

      id = R.id.pour_input_layout;
      TextInputLayout pourInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (pourInputLayout == null) {
        break missingId;
      }

      id = R.id.pour_time_edit_text;
      TextInputEditText pourTimeEditText = ViewBindings.findChildViewById(rootView, id);
      if (pourTimeEditText == null) {
        break missingId;
      }

      id = R.id.pour_time_input_layout;
      TextInputLayout pourTimeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (pourTimeInputLayout == null) {
        break missingId;
      }

      id = R.id.set_drawing_location_button;
      MaterialButton setDrawingLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (setDrawingLocationButton == null) {
        break missingId;
      }

      // Last of the seventeen lookups; passing it means every local is non-null.
      id = R.id.view_photo_button;
      MaterialButton viewPhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (viewPhotoButton == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all lookups succeed, so a root of another class
      // surfaces as ClassCastException, and only when every child id is present.
      return new FragmentSensorFormBinding((ScrollView) rootView, addDrawingButton, addPhotoButton,
          changeDrawingLocationButton, clearDrawingLocationButton, deletePhotoButton,
          drawingThumbnail, installationPhotoThumbnail, linkedSensorsEditText,
          linkedSensorsInputLayout, nameEditText, nameTextInputLayout, pourEditText,
          pourInputLayout, pourTimeEditText, pourTimeInputLayout, setDrawingLocationButton,
          viewPhotoButton);
    }
    // Only reached by a break; getResourceName converts the failing id into package:id/name form,
    // for example ending in id/view_photo_button when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
