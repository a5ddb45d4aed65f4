/*
 * Builds the sectioned list of mix designs a user picks from and binds each row to an item with a
 * radio button. submitContent turns MixDesign objects into rows, marks a row selected when its
 * remoteObjectId equals the selected id, sorts rows by title and groups them into titled sections
 * for SectionedRecyclerViewAdapter. Each bound row reports taps on both its radio button and the
 * whole item through the onClick callback given to the constructor.
 */
package com.landalia.mobile.concretesensors.ui.pours.form

import android.content.res.Resources
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.databinding.AdapterSelectMixDesignBinding
import com.landalia.mobile.concretesensors.model.MixDesign
import com.landalia.mobile.concretesensors.ui.shared.SectionedRecyclerViewAdapter

internal class Adapter(
    private val onClick: (MixDesignRow) -> Unit
) : SectionedRecyclerViewAdapter<MixDesignRow, Adapter.ViewHolder>(DIFF_CALLBACK) {

    override fun bindRow(holder: ViewHolder, row: MixDesignRow) = holder.bindRow(row)

    override fun createRowViewHolder(parent: ViewGroup): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_select_mix_design, parent, false)
        return ViewHolder(view)
    }

    /**
     * When filtered is false the list opens with an untitled section holding one "none" row,
     * selected only when selectedMixDesignId is null; filtered lists leave it out. Private rows
     * then form a single section, followed by one section per supplier for public rows.
     */
    fun submitContent(resources: Resources, mixDesigns: List<MixDesign>, selectedMixDesignId: String?, filtered: Boolean) {
        val content: MutableList<Pair<String?, List<MixDesignRow>>> = if (filtered) {
            mutableListOf()
        } else {
            mutableListOf(
                null to listOf(MixDesignRow.none(selectedMixDesignId == null))
            )
        }
        // Sorting once here keeps every later section in title order, because filter preserves the
        // order of its input.
        val sortedRows = mixDesigns
            .map { MixDesignRow(it, it.remoteObjectId == selectedMixDesignId) }
            .sortedBy { it.title }

        val privateRows = sortedRows.filter { it.isPrivate }
        // The project section is added only when at least one private row exists, so no empty
        // header appears.
        if (privateRows.isNotEmpty()) {
            content.add(resources.getString(R.string.project_mix_designs) to privateRows)
        }

        val publicRows = sortedRows.filter { !it.isPrivate }
        val suppliers = publicRows.map { it.supplier ?: "" }.distinct().sorted()
        // Suppliers are distinct and sorted, so suppliers B, A, B give one section A and then one
        // section B, each holding its rows in title order.
        suppliers.forEach { supplier ->
            content.add(supplier to publicRows.filter { it.supplier == supplier })
        }
        // Hands the finished section list to the base adapter's own submitContent.
        submitContent(content)
    }

    inner class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        private val binding = AdapterSelectMixDesignBinding.bind(view)

        fun bindRow(row: MixDesignRow) {
            // A row without a title shows the hint_none text and hides both subtitles.
            if (row.title == null) {
                binding.titleTextView.text = view.resources.getString(R.string.hint_none)
                binding.subtitle1TextView.visibility = View.GONE
                binding.subtitle2TextView.visibility = View.GONE
            } else {
                binding.titleTextView.text = row.title
                // The first subtitle shows the tier: hidden for user-submitted designs, the
                // highlighted ultimate label next, otherwise the premium label; userSubmitted wins
                // when both flags are set.
                if (row.userSubmitted) {
                    binding.subtitle1TextView.visibility = View.GONE
                } else if (row.isUltimate) {
                    val text = view.resources.getString(R.string.ultimate_mix_design)
                    // The span starts at length minus five, so the label needs at least five
                    // characters; for a twelve-character label it covers indices 7 to 12.
                    val spannableString = SpannableString(text)
                    // Highlight the last five characters of the label
                    spannableString.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(view.context, R.color.landaliaRed)),
                        text.length - 5,
                        text.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // BufferType.SPANNABLE keeps the color span when the text is set.
                    binding.subtitle1TextView.setText(spannableString, TextView.BufferType.SPANNABLE)
                    binding.subtitle1TextView.visibility = View.VISIBLE
                } else {
                    binding.subtitle1TextView.text = view.resources.getString(R.string.premium_mix_design)
                    binding.subtitle1TextView.visibility = View.VISIBLE
                }
                // Details that are null, empty or only whitespace hide the second subtitle.
                if (row.details.isNullOrBlank()) {
                    binding.subtitle2TextView.visibility = View.GONE
                } else {
                    binding.subtitle2TextView.text = row.details
                    binding.subtitle2TextView.visibility = View.VISIBLE
                }
            }

            // Holders are recycled, so the checked state and both click listeners are set again on
            // every bind for the current row.
            binding.radioButton.isChecked = row.selected
            binding.radioButton.setOnClickListener { onClick(row) }

            // The whole item triggers the same callback, so a tap outside the radio button selects
            // the row too.
            view.setOnClickListener { onClick(row) }
        }

    }
}
