package com.landalia.mobile.concretesensors.ui.sensors.list

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DiffUtil
import com.landalia.mobile.concretesensors.ble.SensorWithBleStatus

internal val DIFF_CALLBACK: DiffUtil.ItemCallback<SensorWithBleStatus> =
    object : DiffUtil.ItemCallback<SensorWithBleStatus>() {
        override fun areItemsTheSame(
            old: SensorWithBleStatus,
            status: SensorWithBleStatus
        ): Boolean {
            // Rows count as the same item when their sensor UUID matches, so a status change
            // updates the existing row.
            return old.sensorWithConfig.sensorUUID == status.sensorWithConfig.sensorUUID
        }

        override fun areContentsTheSame(
            old: SensorWithBleStatus,
            status: SensorWithBleStatus
        ): Boolean {
            // Any inequality under equals causes the row to be rebound.
            return old == status
        }
}

fun SensorsListFragment(
    pourUUID: String
) = SensorsListFragment().apply {
    // The fragment must read this back under the same "pour_uuid" key.
    arguments = bundleOf("pour_uuid" to pourUUID)
}
