/*
 * Shows user comments of type AdaptyModel.Comment in a RecyclerView. Assigning list replaces the
 * data and redraws every row, and each bound row shows the name, the comment text and an avatar
 * image loaded by Glide.
 */
package com.app.wabn.ui.premium.adapter

import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.wabn.databinding.ListItemCommentAdapterBinding
import com.app.wabn.ui.premium.model.AdaptyModel
import com.bumptech.glide.Glide

class PremiumCommentAdapter : RecyclerView.Adapter<PremiumCommentAdapter.VH>() {


    /**
     * Assign a new list rather than changing this one in place, since only the setter calls
     * notifyDataSetChanged.
     */
    var list: MutableList<AdaptyModel.Comment> = mutableListOf()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view = ListItemCommentAdapterBinding.inflate(LayoutInflater.from(parent.context))
        return VH(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.setData(list[position])
    }

    inner class VH(val binding: ListItemCommentAdapterBinding) : RecyclerView.ViewHolder(binding.root) {
        fun setData(data: AdaptyModel.Comment) {
            binding.tUserName.text = data.name
            binding.tComment.text = data.comment
            Log.d("TAG", "setData() called with: data = ${data.avatar}")
            // avatar holds a drawable resource name, which getIdentifier turns into a resource id
            // in the app's own package before Glide loads it.
            Glide.with(binding.root)
                .load(
                    binding.root.resources.getIdentifier(
                        data.avatar,
                        "drawable", binding.root.context.packageName
                    )
                )
                .fitCenter()
                .centerCrop()
                .into(binding.iPicProfilUrl)
        }
    }
}
