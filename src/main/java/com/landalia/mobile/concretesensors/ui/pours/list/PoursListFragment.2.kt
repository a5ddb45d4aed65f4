package com.landalia.mobile.concretesensors.ui.pours.list

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DiffUtil

internal val DIFF_CALLBACK =
        object : DiffUtil.ItemCallback<PoursList.Pour>() {
            // Identity is the uuid alone, so an edited pour is updated in place.
            override fun areItemsTheSame(old: PoursList.Pour, new: PoursList.Pour): Boolean {
                return old.uuid == new.uuid
            }

            // Data-class equality means any changed field makes the row rebind.
            override fun areContentsTheSame(old: PoursList.Pour, new: PoursList.Pour): Boolean {
                return old == new
            }
        }

fun PoursListFragment(projectUUID: String) =
        PoursListFragment().apply { arguments = bundleOf("project_uuid" to projectUUID) }
