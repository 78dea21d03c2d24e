/*
 * Shows the country codes in data2[2] of a HomeCountriesResponse as rows with a flag and a
 * localized name, and reports the tapped code through onItemClick. The host must call both data()
 * and context() before the list measures, because getItemCount and onBindViewHolder dereference
 * them with !!; each setter reloads every row. The code "WW" is a special entry drawn with a fixed
 * drawable and the see-all label.
 */
package com.app.wabn.ui.home.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.wabn.R
import com.app.wabn.data.network.model.responses.HomeCountriesResponse
import com.app.wabn.databinding.ListItemHomeCountryBinding
import com.app.wabn.utils.countryPicker.CountryListUtils
import com.bumptech.glide.Glide
import java.util.Locale

class HomeCountryEuropeAdapter : RecyclerView.Adapter<HomeCountryEuropeAdapter.VH>() {
    private var data: HomeCountriesResponse? = null

    var onItemClick: (data: String) -> Unit = {}

    private var context: Context? = null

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
         * Re-registers the click listener on every bind so a recycled row reports the code it now
         * shows, not the one it first showed.
         */
        fun bind(data: String, context: Context) {
            binding.root.setOnClickListener { onItemClick(data) }

            if (data == "WW") {
                Log.d("TAG", "bind() www= $data, context =")

                Glide.with(itemView)
                    .load(R.drawable.img_ww)
                    .fitCenter()
                    .centerCrop()
                    .into(binding.iCountryImg)
            }else{
                CountryListUtils.loadCountryImage(data, binding.iCountryImg)
            }

            val countries = CountryListUtils.getCountryList(context)

            // For "WW" the label is set on each pass, so it stays unset only when the country list
            // is empty; for other codes, a code with no match leaves the label as it was.
            for (i in countries.indices) {
                if (data == "WW") {
                    binding.tCountryName.text = context.getString(R.string.see_all)
                } else {
                    if (data == countries[i].code) {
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
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        VH(ListItemHomeCountryBinding.inflate(LayoutInflater.from(parent.context)))

    override fun onBindViewHolder(holder: VH, position: Int) {
        // position indexes straight into data2[2], the same list getItemCount sizes, so both must
        // read the same index.
        holder.bind(data = data?.data2!![2][position], context = context!!)
    }

    override fun getItemCount(): Int {
        return data?.data2!![2].size
    }
}
