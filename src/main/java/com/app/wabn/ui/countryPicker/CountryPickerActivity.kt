/*
 * Shows every country with its flag in a RecyclerView and narrows the rows as the user types.
 * Tapping a row returns that country to the caller, and the close button finishes without
 * returning one. The search listener swaps the `shown` list and then notifies the adapter. The
 * adapter reads `shown` on every count and bind, so the list and that notification must always
 * change together.
 */
package com.app.wabn.ui.countryPicker

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import com.app.wabn.databinding.ActivityCountryPickerBinding
import com.app.wabn.databinding.ListItemChoseCountryBinding
import com.app.wabn.utils.countryPicker.CountryListModel
import com.app.wabn.utils.countryPicker.CountryListUtils
import com.google.gson.Gson

/**
 * Lists every country with its flag. A pick goes back as JSON in the "data" extra, under the
 * result code SendFragment.onCountryPicked reads.
 */
class CountryPickerActivity : AppCompatActivity() {

    private lateinit var binding: ActivityCountryPickerBinding
    /**
     * Filled on first access, which is the assignment in onCreate; CountryListUtils keeps the
     * parsed list for later callers.
     */
    private val countries by lazy { CountryListUtils.getCountryList(this) }
    /**
     * Empty until onCreate runs; afterwards it is always `countries` or a filtered sublist of it,
     * in the same order.
     */
    private var shown: List<CountryListModel.CountryListModelItem> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCountryPickerBinding.inflate(layoutInflater)
        shown = countries
        binding.recyclerView.adapter = adapter
        binding.etSearch.doAfterTextChanged { text ->
            shown = countries.filter {
                CountryListUtils.getLocalizedCountryName(it.code).contains(text.toString(), ignoreCase = true) ||
                    it.dialCode.contains(text.toString())
            }
            adapter.notifyDataSetChanged()
        }
        binding.ivCLose.setOnClickListener { finish() }
        setContentView(binding.root)
    }

    private fun pick(country: CountryListModel.CountryListModelItem) {
        // The extra holds the whole item as JSON, so the receiver has to parse it back into a
        // CountryListModelItem.
        setResult(Activity.RESULT_CANCELED, Intent().putExtra("data", Gson().toJson(country)))
        finish()
    }

    private val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(
                ListItemChoseCountryBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val country = shown[position]
            val item = ListItemChoseCountryBinding.bind(holder.itemView)
            item.countryName.text = "${CountryListUtils.getLocalizedCountryName(country.code)} (${country.dialCode})"
            CountryListUtils.loadCountryImage(country.code, item.ivCountyFlag)
            // The listener is set again on every bind, so a recycled row picks the country it
            // shows now, even after a filter change.
            holder.itemView.setOnClickListener { pick(country) }
        }

        override fun getItemCount() = shown.size
    }
}
