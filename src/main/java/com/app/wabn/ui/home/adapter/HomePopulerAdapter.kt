/*
 * Shows the codes in data1 of a HomeCountriesResponse as rows with a bundled image and the
 * localized country name, and passes the tapped code to onItemClick. Unlike the other home
 * adapters it reads data1 rather than data2 and has no "WW" case. Both data() and context() must
 * be set before the list lays out, because getItemCount and onBindViewHolder use !! on them; each
 * setter refreshes every row.
 */
package com.app.wabn.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.wabn.data.network.model.responses.HomeCountriesResponse
import com.app.wabn.databinding.ListItemHomePopulerBinding
import com.app.wabn.utils.countryPicker.CountryListUtils
import com.bumptech.glide.Glide
import java.util.Locale

class HomePopulerAdapter : RecyclerView.Adapter<HomePopulerAdapter.VH>() {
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

    inner class VH(val binding: ListItemHomePopulerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun setData(data: String, context: Context) {
            binding.root.setOnClickListener { onItemClick(data) }

            // The image is looked up by name as img_ plus the lowercased code; in a Turkish
            // default locale "IT" lowercases to "ıt", so the dotless ı is replaced to give img_it.
            val imageName = "img_" + data.lowercase(Locale.getDefault()).replace("ı", "i")
            // getIdentifier returns 0 when no drawable has that name.
            val imageResource = context.resources.getIdentifier(imageName, "drawable", context.packageName)

            Glide.with(itemView)
                .load(imageResource)
                .into(binding.iCountryImg)

            val countries = CountryListUtils.getCountryList(context)

            // The name comes from the entry whose code equals data; without a match the label
            // keeps its earlier text.
            for (i in countries.indices) {
                if (data == countries[i].code) {
                    val languageCode: String = Locale.getDefault().language
                    // Check the selected language to display the appropriate name
                    if (languageCode == "tr") {
                        // If the language is Turkish, display the localized name
                        binding.tCountryName.text = CountryListUtils.getLocalizedCountryName(countries[i].code)
                    } else {
                        // Otherwise, also display the localized name
                        binding.tCountryName.text = CountryListUtils.getLocalizedCountryName(countries[i].code)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        VH(ListItemHomePopulerBinding.inflate(LayoutInflater.from(parent.context)))

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.setData(data = data?.data1!![position], context = context!!)
    }

    override fun getItemCount(): Int {
        return data?.data1!!.size
    }
}
