/*
 * Shows the SMS result for one phone number. It reads the number from its launching intent, asks
 * the view model for the SMS, and fills the views when the view model's LiveData emits a pair. A
 * non-null second value means an error dialog; otherwise the code in the first value picks the
 * layout. Code 200 shows the SMS and enables copying, and code 203 hides the SMS button and shows
 * a disabled button marked unsuccessful. The extra keys written by launch are the same strings
 * read back in initList and the observer.
 */
package com.app.wabn.ui.smsdetail

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.app.wabn.R
import com.app.wabn.ui.BaseActivity
import com.app.wabn.databinding.ActivitySmsDetailBinding
import com.app.wabn.ui.dialog.TwoActionDialog
import com.app.wabn.utils.ClipboardUtils
import com.app.wabn.utils.countryPicker.CountryListUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class SmsDetailActivity: Hilt_SmsDetailActivity() {

    private lateinit var binding: ActivitySmsDetailBinding
    private val viewModel: SmsDetailViewModel by viewModels()

    /**
     * Stores each argument under a string key that initList and the observer read back, so any
     * renamed key must change in both places.
     */
    fun launch(context: Context, number: String, phoneCode: String, countryName: String, country: String,successStatus: String) {
        val intent = Intent(context, SmsDetailActivity::class.java)
        intent.putExtra("number", number)
        intent.putExtra("phoneCode", phoneCode)
        intent.putExtra("countryName", countryName)
        intent.putExtra("country", country)
        intent.putExtra("successStatus", successStatus)
        context.startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySmsDetailBinding.inflate(layoutInflater)
        // The request starts before the observer is registered. LiveData hands its latest value to
        // an observer once the activity is started, so a result that arrives early is still
        // delivered.
        initList()
        setOnClickListener()
        initObservers()
        setContentView(binding.root)
    }

    private fun setOnClickListener() {
        binding.bBack.setOnClickListener {
            finish()
        }

        // Copies whatever text the button currently shows, which is the SMS once a 200 response
        // has filled it.
        binding.bNumberCode.setOnClickListener {
            ClipboardUtils.copyStringToClipboard(this, binding.bNumberCode.text.toString())
            Toast.makeText(this, getString(R.string.copied), Toast.LENGTH_SHORT).show()
        }
        // Copies the combined string built by the observer, for example phoneCode "44" and number
        // "7700" give "+44 7700".
        binding.bNUmberCopy.setOnClickListener {
            ClipboardUtils.copyStringToClipboard(this, binding.tNumber.text.toString())
            Toast.makeText(this, getString(R.string.copied), Toast.LENGTH_SHORT).show()
        }
    }

    private fun initObservers() {
        viewModel.smsDetailResponse.observe(this) {

            // The second value of the pair carries the failure. When it is set, the SMS result in
            // the first value is ignored.
            if (it.second != null) {
                TwoActionDialog(
                    context = this,
                    title = getString(R.string.error),
                    content = getString(R.string.information_loading_a_error_occurred_occurred),
                    buttonActionText = getString(R.string.ok)
                ) {

                }.show()
                // Returning here keeps the non-null assertions on it.first below from running on
                // the error path.
                return@observe
            }

            val number = intent.getStringExtra("number")
            val phoneCode = intent.getStringExtra("phoneCode")
            val countryName = intent.getStringExtra("countryName")
            val country = intent.getStringExtra("country")
            Log.d("TAG", "initObservers() countryCode $country")
            Log.d("TAG", "initObservers() phoneCode $phoneCode")
            // toString on a missing extra yields the text "null", so the flag loader always
            // receives a non-null string.
            country.toString().let { country ->
                CountryListUtils.loadCountryImage(country, binding.iFlag)
            }

            // When second is null, the view model must supply first, or these assertions throw.
            // Codes other than 200 and 203 leave the views as inflated.
            if (it.first!!.code == 200){
                binding.tStatus.text = getString(R.string.sms_detail)
                binding.bNumberCode.text = it.first!!.sms
                binding.tNumber.text = "+$phoneCode "+ number
                binding.tCountryName.text = countryName
                binding.bNUmberCopy.isEnabled=true
                binding.bNUmberCopy.setTextColor(Color.parseColor("#FFFFFF"))
                binding.bNUmberCopy.strokeColor = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.black2))
                binding.bNUmberCopy.backgroundTintList = ContextCompat.getColorStateList(this, R.color.black2)
            }

            // In this branch the number stays visible while the SMS button is hidden and the copy
            // button is disabled.
            if (it.first!!.code == 203){
                binding.tStatus.text = getString(R.string.sms_detail)
                binding.bNUmberCopy.backgroundTintList = getColorStateList( R.color.red)
                binding.tNumber.text = "+$phoneCode "+ number
                binding.bNUmberCopy.text = getString(R.string.unsuccessful)
                binding.tCountryName.text = countryName
                binding.bNumberCode.visibility = View.GONE
                binding.tNumberStatusDetail.visibility = View.VISIBLE
                binding.bNUmberCopy.isEnabled=false
                binding.bNUmberCopy.setTextColor(Color.parseColor("#FFFFFF"))
                binding.bNUmberCopy.strokeColor = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.red))
                binding.bNUmberCopy.backgroundTintList = ContextCompat.getColorStateList(this, R.color.red)
            }

            Log.d("TAG", "initObservers() called ${it.first!!.code}")
            Log.d("TAG", "initObservers() called ${it.first!!.message}")
            Log.d("TAG", "initObservers() called ${it.first!!.status}")

        }
    }

    /**
     * A missing "number" extra becomes the string "null" and is still sent to getSms.
     */
    private fun initList(){
        val number = intent.getStringExtra("number")
        Log.d("TAG", "initList() called $number")
        viewModel.getSms(number.toString())
    }

}
