package com.landalia.mobile.concretesensors.ui.gateways

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DiffUtil
import com.landalia.mobile.concretesensors.model.Gateway
import com.landalia.mobile.concretesensors.model.shared.TimeInterval

/**
 * Stores the id under "project_uuid", the key GatewaysListViewModel reads from its
 * SavedStateHandle.
 */
fun GatewaysListFragment(projectUUID: String) =
	GatewaysListFragment().apply {
		arguments = bundleOf("project_uuid" to projectUUID)
	}

/**
 * Rows are matched by uuid; full equality then decides whether a matched row redraws.
 */
internal val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Gateway>() {
	override fun areItemsTheSame(old: Gateway, new: Gateway): Boolean =
		old.uuid == new.uuid

	override fun areContentsTheSame(old: Gateway, new: Gateway): Boolean =
		old == new
}

internal val GATEWAY_OUT_OF_DATE_THRESHOLD = TimeInterval.hours(1)
