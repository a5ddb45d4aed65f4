/*
 * Helpers for the sensor form's Bundles: private key names, a pair of functions that store a
 * drawing Rect as four separate doubles, and factories that build the two pour-time dialogs with
 * their arguments attached. putDrawingRect and getDrawingRect use the same four keys, so a Rect
 * written by one is read back by the other.
 */
package com.landalia.mobile.concretesensors.ui.sensors.form

import android.os.Bundle
import androidx.core.os.bundleOf
import com.landalia.mobile.concretesensors.ui.shared.Rect
import com.landalia.mobile.concretesensors.ui.util.putDate
import java.util.Date

private const val BUNDLE_DRAWINGS_AVAILABLE = "drawings_available"
private const val BUNDLE_DRAWING_IMAGE_URL = "drawing_image_url"
private const val BUNDLE_DRAWING_RECT_HEIGHT = "drawing_rect_height"
private const val BUNDLE_DRAWING_RECT_WIDTH = "drawing_rect_width"
private const val BUNDLE_DRAWING_RECT_X = "drawing_rect_x"
private const val BUNDLE_DRAWING_RECT_Y = "drawing_rect_y"
private const val BUNDLE_DRAWING_UUID = "drawing_uuid"
private const val BUNDLE_INSTALLATION_IMAGE_URL = "installation_image_url"
private const val BUNDLE_LINKED_SENSOR_UUIDS = "linked_sensor_uuids"
private const val BUNDLE_POUR_TIME = "pour_time"
private const val BUNDLE_POUR_UUID = "pour_uuid"
private const val BUNDLE_PROJECT_UUID = "project_uuid"
private const val BUNDLE_TIME_ZONE_ID = "time_zone_id"
private const val DATE_KEY = "date"
private const val DIALOG_CONFIRM_CLEAR_LOCATION = "dialog_confirm_clear_location"
private const val DIALOG_CONFIRM_DELETE_INSTALLATION_PHOTO = "dialog_confirm_delete_installation_photo"
private const val DIALOG_SELECT_POUR_TIME = "dialog_pour_time"
private const val DIALOG_SELECT_POUR_TIME_DATE = "dialog_pour_time_date"
private const val RESULT_CLEAR_LOCATION_CONFIRMED = "result_clear_location_confirmed"
private const val RESULT_DELETE_INSTALLATION_PHOTO_CONFIRMED = "result_delete_installation_photo_confirmed"
private const val RESULT_DRAWING_PHOTO_ADDED = "result_drawing_photo_added"
private const val RESULT_INSTALLATION_PHOTO_ADDED = "result_installation_photo_added"
private const val RESULT_POUR_TIME_DATE_SELECTED = "result_pour_time_date_selected"
private const val RESULT_POUR_TIME_SELECTED = "result_pour_time_selected"
private const val TIME_KEY = "time"
private const val TIME_ZONE_ID_KEY = "time_zone_id"

// A stored value of -1.0 means the coordinate is absent.
internal fun Bundle.getDrawingRect(): Rect? {
  val x = getDouble(BUNDLE_DRAWING_RECT_X, -1.0).takeIf { it != -1.0 }
  val y = getDouble(BUNDLE_DRAWING_RECT_Y, -1.0).takeIf { it != -1.0 }
  val height = getDouble(BUNDLE_DRAWING_RECT_HEIGHT, -1.0).takeIf { it != -1.0 }
  val width = getDouble(BUNDLE_DRAWING_RECT_WIDTH, -1.0).takeIf { it != -1.0 }
  // A Rect is built only when all four values are present. For example, x=0.2, y=0.3 and
  // height=0.1 with no width key gives null. A real coordinate of exactly -1.0 is also read as
  // missing.
  return if (x != null && y != null && height != null && width != null) {
    Rect(x, y, height, width)
  } else {
    null
  }
}

internal fun Bundle.putDrawingRect(rect: Rect?) {
  // A null rect writes nothing, so rect keys already in the bundle stay as they were and
  // getDrawingRect still returns them.
  if (rect != null) {
    putDouble(BUNDLE_DRAWING_RECT_X, rect.x)
    putDouble(BUNDLE_DRAWING_RECT_Y, rect.y)
    putDouble(BUNDLE_DRAWING_RECT_HEIGHT, rect.height)
    putDouble(BUNDLE_DRAWING_RECT_WIDTH, rect.width)
  }
}

/**
 * Named like the class, so callers read it as a constructor call. The date and zone id go into
 * arguments, which survive the fragment being recreated.
 */
fun SelectPourTimeDateDialogFragment(date: Date, timeZoneId: String) =
  SelectPourTimeDateDialogFragment().apply {
    arguments = bundleOf()
      .apply { putDate(DATE_KEY, date) }
      .apply { putString(TIME_ZONE_ID_KEY, timeZoneId) }
  }

/**
 * Same shape as the date dialog, except the value is stored under TIME_KEY. Both dialogs share
 * TIME_ZONE_ID_KEY.
 */
fun SelectPourTimeDialogFragment(time: Date, timeZoneId: String) =
  SelectPourTimeDialogFragment().apply {
    arguments = bundleOf()
      .apply { putDate(TIME_KEY, time) }
      .apply { putString(TIME_ZONE_ID_KEY, timeZoneId) }
  }
