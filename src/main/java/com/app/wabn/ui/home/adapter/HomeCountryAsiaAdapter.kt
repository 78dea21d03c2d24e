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

/**
 * Shows the codes in data2[1]; the Europe and Australia adapters read data2[2] and data2[4] of the
 * same response.
 */
class HomeCountryAsiaAdapter : RecyclerView.Adapter<HomeCountryAsiaAdapter.VH>() {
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

        /**
         * "WW" is a sentinel code, shown as the global image with a "See All" label instead of a
         * flag and country name.
         */
        fun bind(data: String, context: Context) {

            // Set onClickListener to handle item clicks
            binding.root.setOnClickListener { onItemClick(data) }

            if (data == "WW") {
                // Display the global image if data is "WW"
                Glide.with(itemView)
                    .load(R.drawable.img_ww)
                    .fitCenter()
                    .centerCrop()
                    .into(binding.iCountryImg)
            } else {
                // Display the country flag for the given code
                CountryListUtils.loadCountryImage(data, binding.iCountryImg)
            }

            // Retrieve the list of supported countries and update UI based on the locale
            val countries = CountryListUtils.getCountryList(context)
            // Scans the whole list; the label is taken from the entry whose code equals data.
            for (i in countries.indices) {
                if (data == "WW") {
                    // Display "See All" for the global option
                    binding.tCountryName.text = context.getString(R.string.see_all)
                } else if (data == countries[i].code) {
                    // Display localized country name based on the system language
                    val languageCode: String = Locale.getDefault().language
                    if (languageCode == "tr") {
                        binding.tCountryName.text = CountryListUtils.getLocalizedCountryName(countries[i].code)
                    } else {
                        binding.tCountryName.text = CountryListUtils.getLocalizedCountryName(countries[i].code)

                    }
                }
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        VH(ListItemHomeCountryBinding.inflate(LayoutInflater.from(parent.context)))

    /**
     * data() and context() must both have been called before binding; either missing throws a
     * NullPointerException at the !!.
     */
    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(data = data?.data2!![1][position], context = context!!)
    }

    override fun getItemCount(): Int {
        // Runs before any bind, so data() must be set before the adapter is attached, and data2
        // needs at least two lists.
        return data?.data2!![1].size
    }
}
