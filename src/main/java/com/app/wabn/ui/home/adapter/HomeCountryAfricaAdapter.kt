/*
 * Shows one tile per country code from the list at index 3 of the response's data2, each with a
 * flag and a name, and reports the tapped code through onItemClick. Both context and data must be
 * set before the list is laid out, because the count and bind calls dereference them with !!. Each
 * setter calls notifyDataSetChanged, so the whole list redraws. The code "WW" gets a bundled image
 * and the see-all label instead of a flag and a country name.
 */
package com.app.wabn.ui.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.wabn.R
import com.app.wabn.data.network.model.responses.HomeCountriesResponse
import com.app.wabn.databinding.ListItemHomeCountryBinding
import com.app.wabn.utils.countryPicker.CountryListUtils
import com.app.wabn.utils.countryPicker.CountryListUtils.getLocalizedCountryName
import com.app.wabn.utils.countryPicker.CountryListUtils.loadCountryImage
import com.bumptech.glide.Glide
import java.util.Locale

class HomeCountryAfricaAdapter : RecyclerView.Adapter<HomeCountryAfricaAdapter.VH>() {
    private var context: Context? = null
    private var data: HomeCountriesResponse? = null
    /**
     * Receives the bound code, including "WW"; it does nothing until a caller assigns it.
     */
    var onItemClick: (code: String) -> Unit = {}

    @SuppressLint("NotifyDataSetChanged")
    fun context(context: Context){
        this.context = context
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun data(data: HomeCountriesResponse){
        this.data = data
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(ListItemHomeCountryBinding.inflate(LayoutInflater.from(parent.context)))
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // The entry at index 3 of data2 is the list of country codes.
        holder.bind(data!!.data2[3][position],context!!)
    }

    override fun getItemCount(): Int {
        // Throws if data was never set, since RecyclerView asks for the count as soon as the
        // adapter is attached.
        return data!!.data2[3].size
    }

    inner class VH(val binding : ListItemHomeCountryBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: String, context: Context) {
            // The listener is reassigned on every bind, so a recycled holder reports the code it
            // now shows.
            binding.root.setOnClickListener {
                onItemClick(data)
            }

            if (data == "WW"){
                Glide.with(itemView)
                    .load(R.drawable.img_ww)
                    .fitCenter()
                    .centerCrop()
                    .into(binding.iCountryImg)
            }else{
                loadCountryImage(data, binding.iCountryImg)
            }

            // Scans the whole country list on each bind: "WW" sets the see-all label on every
            // pass, and a matching code sets the localized name. A code absent from the list
            // leaves whatever text the holder last had.
            CountryListUtils.getCountryList(context).forEach {
                when{
                   data == "WW" -> { binding.tCountryName.text = context.getString(R.string.see_all)  }
                   data == it.code -> {
                       if (Locale.getDefault().language == "tr"){
                           binding.tCountryName.text = getLocalizedCountryName(it.code)
                       }else{
                           binding.tCountryName.text = getLocalizedCountryName(it.code)
                       }
                   }
                }

            }
        }

    }

}
