/*
 * A bottom sheet loads a country list, lets the user pick a country and then requests a virtual
 * number for it. The country response is merged with the config's local countries, and entries
 * whose code is in the config's popularCountries go first. A tap stores the pick in the number
 * fields and calls getExtra. If that reply allows it, addNumber runs, and a 200 reply opens
 * TakeCodeActivity. One ProcessingDialog is shown before each request and dismissed by the
 * matching observer, and the observers must be registered while binding and dialog already exist.
 */
package com.app.wabn.ui.bottomSheetDialog

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import com.app.wabn.R
import com.app.wabn.databinding.BottomSheetDialogVirtualNumberBinding
import com.app.wabn.ui.bottomSheetDialog.adapter.VirtualNumberBottomSheetDialogAdapter
import com.app.wabn.ui.bottomSheetDialog.viewModel.CountryViewModel
import com.app.wabn.ui.dialog.ProcessingDialog
import com.app.wabn.ui.dialog.TwoActionDialog
import com.app.wabn.ui.takeCodeActivity.TakeCodeActivity
import com.app.wabn.utils.firebase.FirebaseUtils
import com.app.wabn.utils.firebase.NewVirtualNumberModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * The generated Hilt base class extends BottomSheetDialogFragment, so this fragment takes part in
 * Hilt injection.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class VirtualNumberBottomSheetDialog : Hilt_VirtualNumberBottomSheetDialog() {

    var bi: BottomSheetDialogVirtualNumberBinding? = null
    /**
     * Set in onCreateView. The click listeners and all three observers read it, so none of them
     * may run before inflation.
     */
    private lateinit var binding: BottomSheetDialogVirtualNumberBinding
    var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    /**
     * viewModels() scopes the CountryViewModel to this fragment, so its LiveData lives as long as
     * the sheet.
     */
    private val viewModel: CountryViewModel by viewModels()
    /**
     * Created in onCreateView and shared by every request. Each response observer dismisses it on
     * success and on the error branch.
     */
    private lateinit var dialog: ProcessingDialog

    // number data
    var highPrice: String = ""
    /**
     * Written only by the item click handler. The getExtra observer passes it to addNumber as the
     * country.
     */
    var code: String = ""
    var name: String = ""
    /**
     * Stays 0 until a country is tapped.
     */
    var phoneCode: Int = 0

    /**
     * Returned as theme, which onCreateDialog passes to the BottomSheetDialog.
     */
    override fun getTheme(): Int = R.style.CustomBottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The sheet opens fully expanded with an automatic peek height, and its width and height
        // limits are set to MATCH_PARENT.
        return BottomSheetDialog(requireContext(), theme).apply {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO
            behavior.maxWidth = FrameLayout.LayoutParams.MATCH_PARENT
            behavior.maxHeight = FrameLayout.LayoutParams.MATCH_PARENT
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Binding and the processing dialog are created before initObservers, because the
        // observers and listeners read both.
        binding = BottomSheetDialogVirtualNumberBinding.inflate(inflater, container, false)
        dialog = ProcessingDialog(requireContext())
        dialog.show()
        // Observers are attached before initList sends the first getCountry request.
        initObservers()
        setOnClickListener()
        initList()
        return binding.root
    }

    private fun setOnClickListener() {
        binding.bClose.setOnClickListener {
            this@VirtualNumberBottomSheetDialog.dismiss()
        }
        // Every text change forwards the full query to the adapter. Before the list arrives the
        // adapter is null, the safe cast yields null and nothing happens.
        binding.etSearch.doAfterTextChanged {
            (binding.recyclerView.adapter as? VirtualNumberBottomSheetDialogAdapter)?.searchText(it.toString())
        }
    }

    private fun initList() {
        // The reply comes back through countryResponse, which rebuilds the adapter.
        viewModel.getCountry()
        dialog.show()
    }

    private fun initObservers() {
        // The response is a pair of data and error. An error shows a message and stops here, so
        // the earlier list and adapter stay as they were.
        viewModel.countryResponse.observe(this) {
            val (data, error) = it
            if (error != null) {
                dialog.dismiss()
                TwoActionDialog(requireContext(),
                    getString(R.string.error),
                    getString(R.string.information_loading_a_error_occurred_occurred),
                    getString(R.string.ok),
                    onDismissListener = {

                    }).show()
                return@observe
            }

            dialog.dismiss()

            // API entries are copied with populer cleared; popularity is decided only
            // after merging.
            val countries = mutableListOf<NewVirtualNumberModel>()
            // Assumes that a null error means data is present.
            data!!.data.toMutableList().forEach {
                val availableObject = NewVirtualNumberModel(
                    available = it.available,
                    code = it.code,
                    flag = it.flag,
                    highPrice = it.highPrice,
                    name = it.name,
                    phoneCode = it.phoneCode,
                    populer = false
                )
                countries.add(availableObject)
            }

            val firebaseList = mutableListOf<NewVirtualNumberModel>()
            // Local countries from the config are copied the same way, so later entries never
            // carry a populer flag from their source.
            FirebaseUtils.getConfig().localCountry.forEach {
                val availableObject = NewVirtualNumberModel(
                    available = it.available,
                    code = it.code,
                    flag = it.flag,
                    highPrice = it.highPrice,
                    name = it.name,
                    phoneCode = it.phoneCode,
                    populer = false
                )
                firebaseList.add(availableObject)
            }

            // A country is added only if no earlier entry has its code, so the first entry with a
            // given code wins. Example: API [TR, US] and config [US, DE] give [TR, US from the
            // API, DE]. The check scans the whole list for each entry.
            val allCountries = mutableListOf<NewVirtualNumberModel>()
            for (country in countries) {
                if (allCountries.all { it.code != country.code }) {
                    allCountries.add(country)
                }
            }
            for (country in firebaseList) {
                if (allCountries.all { it.code != country.code }) {
                    allCountries.add(country)
                }
            }

            // Separate popular countries from all countries
            val popularCountries = mutableListOf<NewVirtualNumberModel>()
            // Entries are rebuilt instead of reused, so the adapter receives fresh objects.
            val otherCountries = mutableListOf<NewVirtualNumberModel>()

            // This split keeps merged order inside each group, so popular countries follow
            // API/Firebase order rather than the order of popularCountries. Each entry is rebuilt
            // so populer is true only for codes listed in popularCountries.
            allCountries.forEach { country ->
                if (FirebaseUtils.getConfig().popularCountries.contains(country.code)) {
                    // Mark as favorite and add to popular
                    popularCountries.add(
                        NewVirtualNumberModel(
                            available = country.available,
                            code = country.code,
                            flag = country.flag,
                            highPrice = country.highPrice,
                            name = country.name,
                            phoneCode = country.phoneCode,
                            populer = true
                        )
                    )
                } else {
                    // Keep as non-favorite
                    otherCountries.add(
                        NewVirtualNumberModel(
                            available = country.available,
                            code = country.code,
                            flag = country.flag,
                            highPrice = country.highPrice,
                            name = country.name,
                            phoneCode = country.phoneCode,
                            populer = false
                        )
                    )
                }
            }

            // Combine: popular countries first, then all other countries. A pick keeps the country
            // for the getExtra and number-add observers below.
            binding.recyclerView.adapter = VirtualNumberBottomSheetDialogAdapter((popularCountries + otherCountries).toMutableList()).apply {
                // Stores the tapped country in the fields and asks for extra data. The processing
                // dialog stays up until getExtraResponse arrives.
                onItemClick = {
                    code = it.code
                    name = it.name
                    phoneCode = it.phoneCode
                    highPrice = it.highPrice.toString()
                    viewModel.getExtra()
                    dialog.show()
                }
            }
        }

        // Receives the reply to getExtra, which is only requested after a country tap.
        viewModel.getExtraResponse.observe(this) {
            val (data, error) = it
            if (error != null) {
                dialog.dismiss()
                TwoActionDialog(requireContext(),
                    getString(R.string.error),
                    getString(R.string.information_loading_a_error_occurred_occurred),
                    getString(R.string.ok),
                    onDismissListener = {

                    }).show()
                return@observe
            }

            dialog.dismiss()

            // A process value of 1 shows a progress error and requests no number.
            if (data!!.process == 1) {
                TwoActionDialog(requireContext(),
                    getString(R.string.error),
                    getString(R.string.progress_error),
                    getString(R.string.ok),
                    onDismissListener = {

                    }).show()
                return@observe
            }

            // A data value of 0 is only logged. Any value other than 1 ends the handler without a
            // request.
            if (it.first!!.data == 0) {
                Log.d(TAG, "initObservers() get extra 0 ")

            }
            // A number is requested only when data is 1. It uses the current code, which starts
            // empty until it is assigned, at price "0", price type USD and an empty check id.
            if (it.first!!.data == 1) {
                viewModel.addNumber(
                    country = code,
                    price = "0",
                    price_type = "USD",
                    check_id = ""
                )
            }
        }

        // Nothing here dismisses the processing dialog; it was already dismissed before addNumber
        // was called.
        viewModel.numberAddResponse.observe(this) {
            if (it.second != null) {
                TwoActionDialog(requireContext(),
                    getString(R.string.error),
                    getString(R.string.information_loading_a_error_occurred_occurred),
                    getString(R.string.ok),
                    onDismissListener = {

                    }).show()
                return@observe
            }

            Log.d("TAG", "initObservers() called " + it.first)


            // Codes 204 and 301 both reload the country list and show the generic error. This
            // triggers countryResponse again, which rebuilds the adapter.
            if (it.first!!.code == 204) {
                viewModel.getCountry()
                TwoActionDialog(requireContext(),
                    getString(R.string.error),
                    getString(R.string.information_loading_a_error_occurred_occurred),
                    getString(R.string.ok),
                    onDismissListener = {

                    }).show()
                return@observe
            }

            if (it.first!!.code == 301) {
                viewModel.getCountry()
                TwoActionDialog(requireContext(),
                    getString(R.string.error),
                    getString(R.string.information_loading_a_error_occurred_occurred),
                    getString(R.string.ok),
                    onDismissListener = {

                    }).show()
                return@observe
            }

            // Code 341 asks the user to choose another country. The sheet closes only when the
            // dialog reports true to its dismiss listener.
            if (it.first!!.code == 341) {
                TwoActionDialog(requireContext(),
                    getString(R.string.choose_another_country),
                    getString(R.string.alinabilece_numara_bulunamadı),
                    getString(R.string.ok),
                    onDismissListener = {
                        if (it) dismiss()
                    }).show()
                return@observe
            }

            // Code 200 opens TakeCodeActivity with the number, phone code, name and country from
            // the response, not from the stored fields, and then closes the sheet. Codes other
            // than those checked here do nothing.
            if (it.first!!.code == 200) {
                TakeCodeActivity().launch(
                    context = requireContext(),
                    number = it.first!!.number,
                    countryPhoneCode = it.first!!.countryPhoneCode,
                    name = it.first!!.name,
                    code = it.first!!.country
                )

                dismiss()
            }
        }
    }

    companion object {
        /**
         * Used by the getExtra log. The numberAddResponse log uses the literal "TAG" instead.
         */
        private const val TAG = "VirtualNumberBottomSheetDialog"
    }

}
