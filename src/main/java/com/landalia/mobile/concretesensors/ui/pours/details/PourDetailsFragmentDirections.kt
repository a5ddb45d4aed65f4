/*
 * Builds the navigation requests that leave the pour details screen. Each private action class
 * pairs a fixed destination id from R with a Bundle of its arguments. The companion's factory
 * functions are the only way to create these actions, and they hand them out typed as
 * NavDirections. The private constructor stops the outer class itself from being created. The
 * Bundle keys here must match the argument names the target destinations read.
 */
package com.landalia.mobile.concretesensors.ui.pours.details

import android.os.Bundle
import androidx.navigation.NavDirections
import com.landalia.mobile.concretesensors.R

class PourDetailsFragmentDirections private constructor() {
    /**
     * As a data class it compares by its fields, so two edit actions with the same ids and modal
     * flag are equal.
     */
    private data class EditPourAction(
        val pourUUID: String,
        val projectUUID: String,
        val modal: Boolean = true
    ) : NavDirections {
        override fun getActionId(): Int = R.id.editPourAction

        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("pourUUID", this.pourUUID)
                result.putString("projectUUID", this.projectUUID)
                // modal is always written, even when left at its default, so the receiver finds
                // the key. For example, editPourAction("p1", "x1") gives {pourUUID=p1,
                // projectUUID=x1, modal=true}.
                result.putBoolean("modal", this.modal)
                return result
            }
    }

    private data class SensorDetailsAction(
        val sensorUUID: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.sensorDetailsAction

        override fun getArguments(): Bundle {
                val result = Bundle()
                // Each single-id action puts its identifier under a key named after the
                // constructor parameter.
                result.putString("sensorUUID", this.sensorUUID)
                return result
            }
    }

    private data class DrawingDetailsAction(
        val drawingUUID: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.drawingDetailsAction

        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("drawingUUID", this.drawingUUID)
                return result
            }
    }

    private data class SensorLinkDetailsAction(
        val sensorLinkUUID: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.sensorLinkDetailsAction

        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("sensorLinkUUID", this.sensorLinkUUID)
                return result
            }
    }

    private data class ScanSensorCodeAction(
        val pourUUID: String,
        val modal: Boolean = true
    ) : NavDirections {
        override fun getActionId(): Int = R.id.scanSensorCodeAction

        override fun getArguments(): Bundle {
                val result = Bundle()
                // This carries the same pour identifier key that PourDetailsFragmentArgs reads,
                // here passed on to the scan destination.
                result.putString("pourUUID", this.pourUUID)
                result.putBoolean("modal", this.modal)
                return result
            }
    }

    private data class AddPhotoAction(
        val customResultCode: String? = null,
        val modal: Boolean = true
    ) : NavDirections {
        override fun getActionId(): Int = R.id.addPhotoAction

        override fun getArguments(): Bundle {
                val result = Bundle()
                // customResultCode may be null, and putString then stores a null mapping instead
                // of leaving the key out, so containsKey is still true on the receiving side.
                result.putString("customResultCode", this.customResultCode)
                result.putBoolean("modal", this.modal)
                return result
            }
    }

    private data class ViewPourReportAction(
        val path: String,
        val modal: Boolean = true
    ) : NavDirections {
        override fun getActionId(): Int = R.id.viewPourReportAction

        override fun getArguments(): Bundle {
                val result = Bundle()
                // The path is passed on unchanged, and this class does no checking of it.
                result.putString("path", this.path)
                result.putBoolean("modal", this.modal)
                return result
            }
    }

    companion object {
        /**
         * The default values here repeat those on the data classes, so callers can leave modal out
         * and still get true.
         */
        fun editPourAction(
            pourUUID: String,
            projectUUID: String,
            modal: Boolean = true
        ): NavDirections = EditPourAction(pourUUID, projectUUID, modal)

        fun sensorDetailsAction(sensorUUID: String): NavDirections =
            SensorDetailsAction(sensorUUID)

        fun drawingDetailsAction(drawingUUID: String): NavDirections =
            DrawingDetailsAction(drawingUUID)

        fun sensorLinkDetailsAction(sensorLinkUUID: String): NavDirections =
            SensorLinkDetailsAction(sensorLinkUUID)

        fun scanSensorCodeAction(pourUUID: String, modal: Boolean = true): NavDirections =
            ScanSensorCodeAction(pourUUID, modal)

        /**
         * Both parameters are optional, so addPhotoAction() gives a bundle with customResultCode
         * null and modal true.
         */
        fun addPhotoAction(customResultCode: String? = null, modal: Boolean = true): NavDirections =
            AddPhotoAction(customResultCode, modal)

        fun viewPourReportAction(path: String, modal: Boolean = true): NavDirections =
            ViewPourReportAction(path, modal)
    }
}
