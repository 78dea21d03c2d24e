/*
 * Builds a chat link from the chosen dial code and the typed phone number and opens it with an
 * ACTION_VIEW intent. When the view is created, it plays the animation, loads the device's current
 * country and installs a number formatter for that country. The continue button checks the number
 * and then opens the link. The country button starts a picker activity; a JSON result from it
 * replaces currentCountry, and the formatter is then reinstalled.
 */
package com.app.wabn.ui.home

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.app.wabn.R
import com.app.wabn.databinding.FragmentSendBinding
import com.app.wabn.ui.bottomSheetDialog.SettingsBottomShettDialog
import com.app.wabn.ui.countryPicker.CountryPickerActivity
import com.app.wabn.ui.dialog.TwoActionDialog
import com.app.wabn.utils.countryPicker.CountryListModel
import com.app.wabn.utils.countryPicker.CountryListUtils
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class SendFragment : Hilt_SendFragment() {

    companion object {
        private const val TAG = "SendFragment"

    }

    private var _binding: FragmentSendBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding, so all view access must come after
     * inflation.
     */
    private val binding get() = _binding!!

    private lateinit var currentCountry: CountryListModel.CountryListModelItem
    private lateinit var textFormatter : PhoneNumberFormattingTextWatcher

    /**
     * This is registered as a property initializer so that the launcher exists before the fragment
     * starts, as the Activity Result API requires; each result goes to onCountryPicked.
     */
    private val countryPickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onCountryPicked(it) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSendBinding.inflate(inflater,container,false)
        binding.animationView.playAnimation()
        // currentCountry must be assigned before updatePhonePicker, which reads its code and
        // dialCode; reading the lateinit earlier would throw.
        currentCountry = CountryListUtils.getCurrentCountry(requireContext())

        updatePhonePicker()
        setOnClickListener()


        return binding.root
    }


    private fun setOnClickListener() {
        binding.bCountine.setOnClickListener {
          openWp()
        }

        binding.bSelectedCountry.setOnClickListener { countryPickerLauncher.launch(Intent(requireContext(), CountryPickerActivity::class.java)) }
        binding.bSettings.setOnClickListener {
            SettingsBottomShettDialog().show(childFragmentManager,null)
        }
    }



    /**
     * Shows an error dialog with a single OK action and returns false when the number field is
     * empty or only whitespace; otherwise returns true.
     */
    private fun checkAllInputs(): Boolean {


            if (binding.etPhoneNumber.text.isBlank()){
                TwoActionDialog(
                    context = requireContext(),
                    getString(R.string.error),
                    getString(R.string.you_can_not_empty_the_number),
                    getString(R.string.ok)
                ){

                }.show()
                return false
            }


        return true
    }

    private fun openWp() {

        if (!checkAllInputs()){
            return
        }
        // The dial code label text is joined to the raw field text, so characters the formatter
        // inserted stay in the number: a label "+90" and a field "555 123" give "+90555 123".
        var phone = binding.tphoneCountryCode.text.toString() + binding.etPhoneNumber.text.toString()

        var url = "https://api.whatsapp.com/send?phone=$phone"

        try {
            // getPackageInfo throws NameNotFoundException when the com.whatsapp package is not
            // installed; both branches start an ACTION_VIEW intent on the same URL, so the system
            // picks the handler either way.
            requireContext().packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES)
            val intent = Intent(Intent.ACTION_VIEW);
            intent.data =  Uri.parse(url)
            requireContext().startActivity(intent)
        }catch (e: PackageManager.NameNotFoundException){
            requireContext().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }



    }

    // Country picker - default
    private fun updatePhonePicker() {
        // The old watcher is removed before a new one is made, so only one formatter acts on the
        // field after each country change.
        if (::textFormatter.isInitialized) { binding.etPhoneNumber.removeTextChangedListener(textFormatter)}
        textFormatter  = PhoneNumberFormattingTextWatcher(currentCountry.code)
        Log.d(TAG, "updatePhonePicker() called currentCountry.code:${currentCountry.code}")
        binding.etPhoneNumber.addTextChangedListener(textFormatter)
        // Runs the new formatter once on the text already present, so digits typed under the
        // previous country are reformatted at once.
        textFormatter.afterTextChanged(binding.etPhoneNumber.text)

        CountryListUtils.loadCountryImage(currentCountry.code, binding.iFlag)
        binding.tphoneCountryCode.text = currentCountry.dialCode
    }

    /**
     * Replaces the country only when the picker returns RESULT_CANCELED with a non-null "data"
     * extra, which Gson parses as a CountryListModelItem; any other result code, or a missing
     * extra, keeps the current country.
     */
    private fun onCountryPicked(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_CANCELED) {
            if (result.data?.getStringExtra("data") != null) {
                currentCountry = Gson().fromJson(result.data!!.getStringExtra("data"), CountryListModel.CountryListModelItem::class.java)
                updatePhonePicker()
            }
        }
    }

}
