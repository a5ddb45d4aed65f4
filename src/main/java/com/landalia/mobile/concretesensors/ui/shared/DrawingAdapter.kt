/*
 * Shows Drawing items in a RecyclerView, each row with the drawing's stored image and name, and
 * passes a tapped row's drawing to the listener. ListAdapter compares submitted lists with
 * DIFF_CALLBACK and updates only rows that were added, removed or changed. Images load through
 * Glide tied to the fragment's lifecycle.
 */
package com.landalia.mobile.concretesensors.ui.shared

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.databinding.AdapterDrawingBinding
import com.landalia.mobile.concretesensors.model.Drawing
import timber.log.Timber

private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Drawing>() {
    override fun areItemsTheSame(oldDrawing: Drawing, newDrawing: Drawing): Boolean {
        // Identity is the uuid alone, so a renamed drawing counts as the same row and is redrawn
        // in place rather than removed and reinserted.
        return oldDrawing.uuid == newDrawing.uuid
    }

    override fun areContentsTheSame(oldDrawing: Drawing, newDrawing: Drawing): Boolean {
        // Relies on Drawing's equals; any difference it reports makes the row rebind.
        return oldDrawing == newDrawing
    }
}

class DrawingAdapter(
    private val fragment: Fragment,
    private val listener: (Drawing) -> Unit
) : ListAdapter<Drawing, DrawingAdapter.ViewHolder>(DIFF_CALLBACK) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val drawing: Drawing = getItem(position)

        holder.bindDrawing(drawing)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.adapter_drawing, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(private val view: View): RecyclerView.ViewHolder(view) {
        private val binding = AdapterDrawingBinding.bind(view)

        fun bindDrawing(drawing: Drawing) {
            try {
                // imageUrl is resolved as a file name inside the app's private files directory,
                // not fetched as a remote address.
                val drawingImage = binding.imageView.context.getFileStreamPath(drawing.imageUrl)
                Glide.with(fragment).load(drawingImage).into(binding.imageView)
            } catch (error: Exception) {
                Timber.w("Error while loading image: $error")
            }

            binding.titleTextView.text = drawing.name
            // The listener is set on every bind, so a recycled row reports the drawing it now
            // shows.
            view.setOnClickListener { listener(drawing) }
        }
    }
}
