/*
 * Lists the country codes in data2[4] of a HomeCountriesResponse, drawing each as a flag with its
 * localized name and passing the tapped code to onItemClick. data() and context() must both be
 * called before the RecyclerView lays out, since the item count and binding use !! on them; either
 * setter refreshes the whole list. A "WW" entry gets a fixed drawable and the see-all label
 * instead of a flag and name.
 */
package com.app.wabn.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.wabn.R
import com.app.wabn.data.network.model.responses.HomeCountriesResponse
import com.app.wabn.databinding.ListItemHomeCountryBinding
import com.app.wabn.utils.countryPicker.CountryListUtils
import com.bumptech.glide.Glide
import java.util.Locale

class HomeCountyAustraliaAdapter : RecyclerView.Adapter<HomeCountyAustraliaAdapter.VH>() {
    private var data: HomeCountriesResponse? = null

    private var context: Context? = null

    var onItemClick: (data: String) -> Unit = {}

    fun context(context: Context) {
        this.context = context
        notifyDataSetChanged()
    }

    fun data(data: HomeCountriesResponse) {
        this.data = data
        notifyDataSetChanged()
    }

    inner class VH(val binding: ListItemHomeCountryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: String, context: Context) {
            binding.root.setOnClickListener { onItemClick(data) }

            // "WW" has no flag of its own, so it is loaded from a bundled drawable; every other
            // code goes through CountryListUtils.loadCountryImage.
            if (data == "WW") {
                Glide.with(itemView)
                    .load(R.drawable.img_ww)
                    .fitCenter()
                    .centerCrop()
                    .into(binding.iCountryImg)
            } else {
                CountryListUtils.loadCountryImage(data, binding.iCountryImg)
            }

            val countries = CountryListUtils.getCountryList(context)

            // Walks the full country list and writes the name of the entry whose code equals data;
            // with duplicate codes the last match wins.
            for (i in countries.indices) {
                if (data == "WW") {
                    binding.tCountryName.text = context.getString(R.string.see_all)
                } else {
                    if (data == countries[i].code) {
                        val languageCode: String = Locale.getDefault().language
                        if (languageCode == "tr") {
                            binding.tCountryName.text =
                                CountryListUtils.getLocalizedCountryName(countries[i].code)
                        } else {
                            binding.tCountryName.text =
                                CountryListUtils.getLocalizedCountryName(countries[i].code)
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        VH(ListItemHomeCountryBinding.inflate(LayoutInflater.from(parent.context)))

    /**
     * Reads index 4 of data2, the same list onBindViewHolder indexes by position, so a data2 with
     * fewer than five lists throws here.
     */
    override fun getItemCount(): Int {
        return data?.data2!![4].size
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(data = data?.data2!![4][position], context = context!!)
    }
}
