/*
 * Shows countries as a single-choice list of radio-button rows. The owner supplies the list and
 * the preselected entry through setContent. Tapping a row marks that country here, redraws every
 * row so only one stays checked, and then passes the country to onClick.
 */
package com.landalia.mobile.concretesensors.ui.authentication

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.databinding.AdapterRadioButtonBinding

internal class CountryAdapter(
    private val onClick: (SelectCountryViewModel.State.Country) -> Unit
) : RecyclerView.Adapter<CountryAdapter.ViewHolder>() {

    var countries: List<SelectCountryViewModel.State.Country> = emptyList()

    /**
     * Each row's country is compared to this value with ==, so it must equal an element of
     * countries for any row to show as checked; when it is null, no row is checked.
     */
    var selectedCountry: SelectCountryViewModel.State.Country? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_radio_button, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindRow(countries[position])
    }

    override fun getItemCount(): Int = countries.size

    fun setContent(countries: List<SelectCountryViewModel.State.Country>, selectedCountry: SelectCountryViewModel.State.Country?) {
        this.countries = countries
        this.selectedCountry = selectedCountry
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {

        private val binding = AdapterRadioButtonBinding.bind(view).apply {
            subtitleTextView.visibility = View.GONE
        }

        fun bindRow(country: SelectCountryViewModel.State.Country) {
            binding.titleTextView.text = country.displayName
            binding.radioButton.isChecked = selectedCountry == country

            // The same listener goes on both the row and its radio button, so tapping either one
            // selects the country. The selection changes before the callback runs.
            val listener = View.OnClickListener {
                selectedCountry = country
                notifyDataSetChanged()
                onClick(country)
            }

            binding.radioButton.setOnClickListener(listener)
            view.setOnClickListener(listener)
        }
    }
}
