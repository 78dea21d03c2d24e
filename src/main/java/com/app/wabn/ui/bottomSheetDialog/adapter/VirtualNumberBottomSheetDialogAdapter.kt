/*
 * Shows virtual number offers as RecyclerView rows and narrows them by a search string. The
 * constructor list stays the full source, while filteredList holds the rows on screen. searchText
 * rebuilds filteredList from list by matching the localized country name for each code, then
 * passes the old and new lists to ListDiffer to update this adapter. Tapping a row or its start
 * button sends that item to onItemClick, so callers set it before rows are tapped.
 */
package com.app.wabn.ui.bottomSheetDialog.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.wabn.R
import com.app.wabn.databinding.ListItemVirtualNumberBinding
import com.app.wabn.utils.ListDiffer
import com.app.wabn.utils.countryPicker.CountryListUtils
import com.app.wabn.utils.firebase.NewVirtualNumberModel
import java.util.Locale

class VirtualNumberBottomSheetDialogAdapter(
    val list: List<NewVirtualNumberModel>,
) :
    RecyclerView.Adapter<VirtualNumberBottomSheetDialogAdapter.VH>() {
    var onItemClick: (NewVirtualNumberModel) -> Unit = {}
    /**
     * Starts as a copy of list, so every item shows before any search runs.
     */
    private var filteredList = ArrayList<NewVirtualNumberModel>(list)

    inner class VH(val binding: ListItemVirtualNumberBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun setData(data: NewVirtualNumberModel) {
            val context = binding.root.context
            Log.d("TAG", "setData() called with: data = ${data.code}")

            CountryListUtils.loadCountryImage(data.code,binding.iCountryImg)
            binding.tCountryNumber.text =
                "+${data.phoneCode} xxx xxx xxxx"

            binding.tHowManyNumbers.text =
                "${data.available} ${context.getString(R.string.current_number)}"

            if (data.populer) {
                binding.ivPopuler.visibility = View.VISIBLE
            } else {
                binding.ivPopuler.visibility = View.GONE
            }


            binding.root.setOnClickListener {
                onItemClick(data)
            }
            binding.bStartNumber.setOnClickListener {
                onItemClick(
                    data
                )
            }
            // Scans the whole country list for each bound row, and tCName is set only when a
            // country code equals data.code.
            for (i in CountryListUtils.getCountryList(context)) {
                if (data.code == i.code) {
                    // With a Turkish default locale the localized name is shown; any other
                    // language shows the name from the country list.
                    if (Locale.getDefault().language == "tr") {
                        binding.tCName.text = CountryListUtils.getLocalizedCountryName(i.code)
                    } else {
                        binding.tCName.text = i.name
                    }
                }
            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view = ListItemVirtualNumberBinding.inflate(
            LayoutInflater.from(parent.context)
        )
        return VH(view)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val data = filteredList[position]
        holder.setData(data)
    }

    override fun getItemCount(): Int = filteredList.size

    fun searchText(searchStr: String) {
        // Both sides are lowercased, so case is ignored, and an empty search keeps every item
        // because contains("") is true.
        val newList = list.filter {
            CountryListUtils.getLocalizedCountryName(it.code)
                .lowercase().contains(searchStr.lowercase())
        }
        ListDiffer(
            filteredList,
            newList.toMutableList(),
            areItemsTheSame = { oldItem, newItem -> oldItem.code.contentEquals(newItem.code, true) },
            areContentsTheSame = { oldItem, newItem ->
                oldItem.name.contentEquals(
                    newItem.name,
                    true
                )
            }
        ).updateList(this)


    }


}
