/*
 * Lists the user's numbers by asking MyNumberViewModel for them and showing a processing dialog
 * until getNumbersResponse emits a pair. When the pair's second value is non-null, an error dialog
 * is shown; otherwise the first value's data fills MyNumberAdapter, or the empty layout is shown.
 * Loads start both when the view is created and on every resume, and each result dismisses the
 * dialog. Tapping a number opens TakeCodeActivity for status 2 and SmsDetailActivity for any other
 * status.
 */
package com.app.wabn.ui.home

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.app.wabn.R
import com.app.wabn.databinding.FragmentMyNumberBinding
import com.app.wabn.ui.bottomSheetDialog.SettingsBottomShettDialog
import com.app.wabn.ui.dialog.ProcessingDialog
import com.app.wabn.ui.dialog.TwoActionDialog
import com.app.wabn.ui.home.adapter.MyNumberAdapter
import com.app.wabn.ui.home.viewModel.MyNumberViewModel
import com.app.wabn.ui.smsdetail.SmsDetailActivity
import com.app.wabn.ui.takeCodeActivity.TakeCodeActivity
import com.app.wabn.ui.virtualNumber.VirtualNumberActivity

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class MyNumberFragment : Hilt_MyNumberFragment() {

    private var _binding: FragmentMyNumberBinding? = null
    private val binding get() = _binding!!
    /**
     * Created in onCreateView, which runs before onResume, so both initList and onResume can show
     * it.
     */
    private lateinit var dialog: ProcessingDialog
    private var sharedPreferences: SharedPreferences? = null
    private val viewModel: MyNumberViewModel by viewModels()
    /**
     * Set to 1 once any loaded number has successStatus 1; the shown code never sets it back to 0,
     * so it stays 1 after later loads.
     */
    var successStatus = 0

    companion object {
        private const val TAG = "MyNumberFragment"
    }

    /**
     * One adapter per fragment instance, attached again to each new RecyclerView in initList.
     */
    private var recyclerViewAdapter = MyNumberAdapter()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentMyNumberBinding.inflate(inflater, container, false)
        // Must come before initList, which shows this dialog.
        dialog = ProcessingDialog(requireContext())


        initList()
        initObservers()
        onClickListener()

        return binding.root
    }

    private fun onClickListener() {
        binding.apply {
            bSettings.setOnClickListener {
                SettingsBottomShettDialog().show(
                    childFragmentManager,
                    null
                )
            }
            bCountine.setOnClickListener { startActivity(Intent(requireContext(),VirtualNumberActivity::class.java)) }
        }
    }

    private fun initObservers() {
        // Every result, loading or error, dismisses the processing dialog shown by initList or
        // onResume. The observer lives as long as this view.
        viewModel.getNumbersResponse.observe(viewLifecycleOwner) {
            // second carries the loading error, first the response
            if (it.second != null) {
               dialog.dismiss()

                TwoActionDialog(requireContext(),getString(R.string.error),getString(R.string.information_loading_a_error_occurred_occurred),getString(R.string.ok)){

                }.show()
                return@observe

            } else {
                // When second is null, first is taken to be non-null; e.g. a response with zero
                // numbers makes the empty layout VISIBLE, and one with three numbers hides it.
                binding.lNoItem.visibility = if (it.first?.data!!.isEmpty()) View.VISIBLE else View.GONE
                dialog.dismiss()
                // The adapter receives a mutable copy of the response data.
                val data = it.first!!.data.toMutableList()
                recyclerViewAdapter.list = data
                recyclerViewAdapter.context(requireContext())
                // For example, statuses 0, 2 and 1 set successStatus to 1, while statuses 0 and 2
                // leave it unchanged.
                for (i in it.first!!.data){
                    if (i.successStatus == 1){
                        successStatus = 1
                    }
                }
                Log.d(TAG, "initObservers() called ${successStatus}")
            }

        }

    }

    private fun initList() {
        // On first display, both this call and the one in onResume request the numbers.
        viewModel.getNumbers()
        dialog.show()
        val recyclerView = binding.recyclerView
        recyclerView.adapter = recyclerViewAdapter

        // Status 2 opens TakeCodeActivity; any other value opens SmsDetailActivity with the status
        // passed as text, and the phone code is also passed as text.
        recyclerViewAdapter.onItemClick = {


            if (it.successStatus == 2)
                TakeCodeActivity().launch(requireContext(),it.number,it.countryPhoneCode.toString(),it.name,it.country)
            else
                SmsDetailActivity().launch(requireContext(),it.number,it.countryPhoneCode.toString(),it.name,it.country,it.successStatus.toString())

            Log.d(TAG, "initList() called ${it.successStatus}")
        }


    }

    override fun onResume() {
        super.onResume()
        // Reloads each time the screen returns to the foreground, for example after
        // VirtualNumberActivity closes.
        viewModel.getNumbers()
        dialog.show()
    }
}
