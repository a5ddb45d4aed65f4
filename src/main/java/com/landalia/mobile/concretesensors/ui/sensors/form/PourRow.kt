package com.landalia.mobile.concretesensors.ui.sensors.form

import com.landalia.mobile.concretesensors.model.Pour

/**
 * selected is fixed when the row is built. name, projectUUID and uuid come from the Pour.
 */
internal data class PourRow(val name: String, val projectUUID: String, val selected: Boolean, val uuid: String) {
    constructor(pour: Pour, selected: Boolean) : this(
        name = pour.name,
        projectUUID = pour.projectUUID,
        selected = selected,
        uuid = pour.uuid
    )
}
