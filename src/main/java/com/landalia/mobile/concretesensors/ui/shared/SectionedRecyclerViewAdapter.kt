/*
 * Flattens a list of titled sections into one list of header and row items and shows it in a
 * RecyclerView, with ListAdapter diffing successive lists. submitContent builds the flat list and
 * submits it. getItemViewType then tells each position's kind, onCreateViewHolder builds a header
 * holder or asks the subclass for a row holder, and onBindViewHolder binds the item to it.
 * Subclasses only create and bind rows, while headers always use one fixed layout holding a single
 * text view.
 */
package com.landalia.mobile.concretesensors.ui.shared

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.databinding.AdapterSectionHeaderBinding

/* 
 * Adapter that accepts a list of sections where each section is a header with a list of rows.
 * This adapter maps this type of content to individual items.
 * Sections with a null header do not show any header.
 * Sections with 0 items are valid.
 */
abstract class SectionedRecyclerViewAdapter<T, VH : RecyclerView.ViewHolder>(diffCallback: DiffUtil.ItemCallback<T>)
    : ListAdapter<SectionedRecyclerViewAdapter.Item<T>, RecyclerView.ViewHolder>(makeDiffCallback(diffCallback)) {
    abstract fun bindRow(holder: VH, row: T)

    abstract fun createRowViewHolder(parent: ViewGroup): VH

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        VIEW_TYPE_HEADER -> {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_section_header, parent, false)
            HeaderViewHolder(view)
        }
        VIEW_TYPE_ROW -> createRowViewHolder(parent)
        else -> throw IllegalArgumentException("Unexpected view type $viewType")
    }

    /**
     * The cast to VH holds because getItemViewType sends every row position to
     * createRowViewHolder.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (item) {
            is Item.Header -> (holder as HeaderViewHolder).bindHeader(item.title)
            is Item.Row -> bindRow(holder as VH, item.row)
        }
    }

    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is Item.Header -> VIEW_TYPE_HEADER
        is Item.Row<*> -> VIEW_TYPE_ROW
    }

    companion object {
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_ROW = 1

        // Headers match by title; rows are compared with the given function. Items of different kinds never match.
        private fun <T> compare(a: Item<T>, b: Item<T>, compare: (T, T) -> Boolean): Boolean {
            return when (a) {
                is Item.Header -> (b as? Item.Header<T>)?.let { a.title == it.title } ?: false
                is Item.Row -> (b as? Item.Row<T>)?.let { compare(a.row, it.row) } ?: false
            }
        }

        /**
         * Adapts the caller's row callback to Item values so the ListAdapter can diff headers and
         * rows together. requireNotNull throws IllegalArgumentException if a row holds null,
         * because the wrapped callback takes non-null values.
         */
        fun <T> makeDiffCallback(diffCallback: DiffUtil.ItemCallback<T>) = object : DiffUtil.ItemCallback<Item<T>>() {
            override fun areItemsTheSame(oldItem: Item<T>, newItem: Item<T>) = compare(oldItem, newItem) { a, b ->
                diffCallback.areItemsTheSame(requireNotNull(a), requireNotNull(b))
            }

            override fun areContentsTheSame(oldItem: Item<T>, newItem: Item<T>) = compare(oldItem, newItem) { a, b ->
                diffCallback.areContentsTheSame(requireNotNull(a), requireNotNull(b))
            }
        }
    }

    /**
     * One flat list entry: either a section header or one row of a section.
     */
    sealed class Item<T> {
        data class Row<T>(val row: T) : Item<T>()

        data class Header<T>(val title: String) : Item<T>()
    }

    class HeaderViewHolder(
        val view: View) : RecyclerView.ViewHolder(view) {

        private val nameView: TextView

        init {
            val binding = AdapterSectionHeaderBinding.bind(view)
            nameView = binding.nameTextView
        }

        fun bindHeader(title: String) {
            nameView.text = title
        }
    }

    /**
     * Each section yields its header, if it has a title, then its rows in order. For example,
     * [("A", [x, y]), (null, [z]), ("B", [])] becomes Header A, Row x, Row y, Row z, Header B.
     * Returns the same list that was submitted.
     */
    fun submitContent(content: List<Pair<String?, List<T>>>): List<Item<T>> {
        val items = content.flatMap { (title, rows) ->
            val header = title?.let { listOf(Item.Header<T>(it)) } ?: emptyList()
            val rowItems = rows.map { Item.Row(it) }
            header + rowItems
        }
        submitList(items)
        return items
    }
}
