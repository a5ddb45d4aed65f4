/*
 * States a sensor cell can show; StatusCellView maps each one to an icon or a spinner.
 */
package com.landalia.mobile.concretesensors.ui.shared.view

public enum class SensorStatus {
    Archived,

    /** Connecting to sensor */
    Connecting,
    OutOfDate,
    UpToDate
}
