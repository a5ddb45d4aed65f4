/*
 * Holds one chart sample: a timestamp paired with a numeric value.
 */
package com.landalia.mobile.concretesensors.model.charting

import java.util.Date

data class DataPoint(val date: Date, val value: Double)
