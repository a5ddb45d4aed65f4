/*
 * Shows languages as a single-choice list of radio-button rows. The owner supplies the list and
 * the preselected entry through setContent. Tapping a row marks that language here, redraws every
 * row so only one stays checked, and then passes the language to onClick.
 */
package com.landalia.mobile.concretesensors.ui.authentication

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.databinding.AdapterRadioButtonBinding

internal class LanguageAdapter(
    private val onClick: (SelectLanguageViewModel.State.Language) -> Unit
) : RecyclerView.Adapter<LanguageAdapter.ViewHolder>() {

    var languages: List<SelectLanguageViewModel.State.Language> = emptyList()

    /**
     * Each row's language is compared to this value with ==, so it must equal an element of
     * languages for any row to show as checked; when it is null, no row is checked.
     */
    var selectedLanguage: SelectLanguageViewModel.State.Language? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_radio_button, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindRow(languages[position])
    }

    override fun getItemCount(): Int = languages.size

    fun setContent(languages: List<SelectLanguageViewModel.State.Language>, selectedLanguage: SelectLanguageViewModel.State.Language?) {
        this.languages = languages
        this.selectedLanguage = selectedLanguage
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {

        private val binding = AdapterRadioButtonBinding.bind(view).apply {
            subtitleTextView.visibility = View.GONE
        }

        fun bindRow(language: SelectLanguageViewModel.State.Language) {
            binding.titleTextView.text = language.displayName
            binding.radioButton.isChecked = selectedLanguage == language

            // The same listener goes on both the row and its radio button, so tapping either one
            // selects the language. The selection changes before the callback runs.
            val listener = View.OnClickListener {
                selectedLanguage = language
                notifyDataSetChanged()
                onClick(language)
            }

            binding.radioButton.setOnClickListener(listener)
            view.setOnClickListener(listener)
        }
    }
}
