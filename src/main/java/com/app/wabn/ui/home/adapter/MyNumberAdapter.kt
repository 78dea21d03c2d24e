/*
 * Shows a list of number records in a RecyclerView, each row with a country flag, the number as
 * "+code number", a name and a status badge. Assigning `list` redraws every row, and
 * onBindViewHolder passes each item by position to VH.setData. setData attaches the tap callback
 * and picks the badge text and colors from successStatus. For status 2 it reads a purchase time
 * saved in SharedPreferences and shows the row as unsuccessful once more than 15 minutes have
 * passed.
 */
package com.app.wabn.ui.home.adapter

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.wabn.R
import com.app.wabn.data.network.model.responses.GetNumberResponse
import com.app.wabn.databinding.ListItemMyNumberBinding
import com.app.wabn.utils.countryPicker.CountryListUtils
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class MyNumberAdapter: RecyclerView.Adapter<MyNumberAdapter.VH>() {

    private var context: Context? = null
    /**
     * Each assignment redraws every row with notifyDataSetChanged, so getItemCount and
     * onBindViewHolder always read the latest list.
     */
    var list: List<GetNumberResponse.Data> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * The default does nothing, so taps are ignored until a caller assigns a handler, which
     * receives the bound item.
     */
    var onItemClick: (GetNumberResponse.Data) -> Unit = {}

    /**
     * Stores the context and rebinds all rows; setData takes its context from the row's own view.
     */
    fun context(context: Context) {
        this.context = context
        notifyDataSetChanged()
    }

    inner class VH(val binding: ListItemMyNumberBinding): RecyclerView.ViewHolder(binding.root){
        fun setData(data: GetNumberResponse.Data){
                val context=binding.root.context

            // The listener is set again on each bind, so a recycled view reports the item it shows
            // now.
            binding.root.setOnClickListener {
                onItemClick.invoke(data)
            }


            Log.d("TAG", "setData() called with: data = $data")
            CountryListUtils.loadCountryImage(data.country,binding.iCountryImg)
            // For example, code 44 and number 7700 give "+44 7700".
            binding.tCountryNumber.text="+"+data.countryPhoneCode+" "+data.number
            binding.tCName.text=data.name


            // A status other than 0, 1 or 2 skips all three branches, so the badge keeps whatever
            // text and colors the view last had.
            if (data.successStatus==0){
                binding.tCate.text=context.getString(R.string.unsuccessful)
                binding.tCate.setTextColor(Color.parseColor("#C95A5A"))
                binding.mCate.setStrokeColor(ContextCompat.getColor(context, R.color.red_stroke_color))
                binding.mCate.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.red_stroke_color))
            }else if (data.successStatus==1){
                binding.tCate.text=context.getString(R.string.successful)
                binding.tCate.setTextColor(Color.parseColor("#5AC973"))
                binding.mCate.setStrokeColor(ContextCompat.getColor(context, R.color.green_storke_color))
                binding.mCate.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.green_storke_color))
            }else if (data.successStatus==2){
                binding.tCate.text=context.getString(R.string.waiting)
                binding.tCate.setTextColor(Color.parseColor("#25375F"))
                binding.mCate.setStrokeColor(ContextCompat.getColor(context, R.color.green_storke_color))
                binding.mCate.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.green_storke_color))
                // The purchase time is a single app-wide preference, so every waiting row is
                // compared with the same timestamp.
                val sharedPreferences = itemView.context.getSharedPreferences("MyPrefs",
                    Context.MODE_PRIVATE
                )
                val storedTime = sharedPreferences.getString("purchase_time", null)

                Log.d("TAG", "setData() called with: data = $storedTime")


                if (storedTime!=null){

                        // The stored string is parsed with this exact pattern; a string in another
                        // shape makes parse throw.
                        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        val storedDate = sdf.parse(storedTime)

                        val diffInMillis = Date().time - storedDate.time
                        // Integer division truncates, so 15 minutes 59 seconds gives 15, which
                        // fails the check below, while 16 minutes passes it.
                        val diffInMinutes = diffInMillis / (60 * 1000) // Convert to minutes
                        // A purchase still waiting after 15 minutes is shown as unsuccessful
                        if (diffInMinutes > 15) {
                            Log.d("TAG", "setData() called with: data = $diffInMinutes")

                            binding.tCate.text = context.getString(R.string.unsuccessful)
                            binding.tCate.setTextColor(Color.parseColor("#C95A5A"))
                            binding.mCate.setStrokeColor(ContextCompat.getColor(context, R.color.red_stroke_color))
                            binding.mCate.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.red_stroke_color))

                        }
                    }

            }


        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {

        val binding= ListItemMyNumberBinding.inflate(LayoutInflater.from(parent.context))
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.setData(list[position])

    }

    /**
     * An empty list shows no rows.
     */
    override fun getItemCount(): Int {

      return  list.size
    }



}
