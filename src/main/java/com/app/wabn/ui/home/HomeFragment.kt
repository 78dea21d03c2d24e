/*
 * Shows a home screen of country lists and turns a tap on a country into a request for a phone
 * number. initList asks HomeViewModel for the list and shows the processing dialog, and the list
 * observer fills one popular list and five regional lists from the same data. A tap stores the
 * country code in code and runs rateCheckUtils, which may first show a store page or a review
 * prompt, depending on the remote rate setting and a stored prefs flag, before calling
 * countryViewModel.getExtra. The getExtra observer then either starts Adapty configuration or
 * calls addNumber, and the addNumber observer launches TakeCodeActivity or asks the user to pick
 * another country. All three observers react to an error the same way: they dismiss the dialog and
 * show a generic error dialog.
 */
package com.app.wabn.ui.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.app.wabn.R
import com.app.wabn.databinding.FragmentHomeBinding
import com.app.wabn.ui.bottomSheetDialog.SettingsBottomShettDialog
import com.app.wabn.ui.bottomSheetDialog.viewModel.CountryViewModel
import com.app.wabn.ui.dialog.ProcessingDialog
import com.app.wabn.ui.dialog.TwoActionDialog
import com.app.wabn.ui.home.adapter.HomeCountryAfricaAdapter
import com.app.wabn.ui.home.adapter.HomeCountryAmericaAdapter
import com.app.wabn.ui.home.adapter.HomeCountryAsiaAdapter
import com.app.wabn.ui.home.adapter.HomeCountryEuropeAdapter
import com.app.wabn.ui.home.adapter.HomeCountyAustraliaAdapter
import com.app.wabn.ui.home.adapter.HomePopulerAdapter
import com.app.wabn.ui.home.viewModel.HomeViewModel
import com.app.wabn.ui.takeCodeActivity.TakeCodeActivity
import com.app.wabn.ui.virtualNumber.VirtualNumberActivity
import com.app.wabn.utils.AdaptyUtils
import com.app.wabn.utils.Prefs
import com.app.wabn.utils.firebase.FirebaseUtils
import com.google.android.play.core.review.ReviewManagerFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects into the generated base class, which is what fills prefs before the fragment's view
 * is built.
 */
@AndroidEntryPoint(Fragment::class)
class HomeFragment : Hilt_HomeFragment() {

    /**
     * Set in onCreateView; reading binding before that throws because of the non-null assertion.
     */
    private var _binding: FragmentHomeBinding? = null
    private val binding get() = _binding!!
    private val countryViewModel: CountryViewModel by viewModels()
    /**
     * Last tapped country code, empty until a tap. The getExtra observer reads it only when the
     * response arrives, so it must hold the tapped code by then.
     */
    var code = ""
    private val viewModel: HomeViewModel by viewModels()
    /**
     * The adapters are created once per fragment instance, not per view, and are attached to their
     * RecyclerViews inside the list observer.
     */
    private val recyclerViewHomePopulerAdapter = HomePopulerAdapter()
    private val recyclerViewHomeAfricaAdapter = HomeCountryAfricaAdapter()
    private val recyclerViewHomeAmericaAdapter = HomeCountryAmericaAdapter()
    private val recyclerViewHomeAsiaAdapter = HomeCountryAsiaAdapter()
    private val recyclerViewHomeEuropeAdapter = HomeCountryEuropeAdapter()
    private val recyclerViewHomeAustraliaAdapter = HomeCountyAustraliaAdapter()
    /**
     * Created in onCreateView and shared by the loading, getExtra and addNumber paths; each result
     * or error dismisses it.
     */
    private lateinit var dialog: ProcessingDialog

    @Inject
    lateinit var prefs: Prefs

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The dialog is created before initList, because initList shows it straight away while the
        // list loads.
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        dialog = ProcessingDialog(requireContext())
        initObservers()
        initList()
        setOnClickListener()
        return binding.root
    }

    private fun initObservers() {
        // Each response pair carries either an error in second or data in first; the data branch
        // relies on first being non-null. The observers live as long as this view.
        viewModel.getHomePopuler.observe(viewLifecycleOwner) {
            it.second?.let {
                dialog.dismiss()
                TwoActionDialog(
                    context = requireContext(),
                    title = getString(R.string.error),
                    content = getString(R.string.information_loading_a_error_occurred_occurred),
                    buttonActionText = getString(R.string.ok),
                ) { }.show()

            } ?: kotlin.run {
                // All six adapters receive the same list from it.first together with a context.
                // The RecyclerViews get their adapters only after data has arrived.
                binding.recyclerView.adapter = recyclerViewHomePopulerAdapter
                recyclerViewHomePopulerAdapter.data(it.first!!)
                recyclerViewHomePopulerAdapter.context(requireContext())

                recyclerViewHomeAmericaAdapter.data(it.first!!)
                recyclerViewHomeAmericaAdapter.context(requireContext())

                recyclerViewHomeAsiaAdapter.data(it.first!!)
                recyclerViewHomeAsiaAdapter.context(requireContext())

                recyclerViewHomeEuropeAdapter.data(it.first!!)
                recyclerViewHomeEuropeAdapter.context(requireContext())

                recyclerViewHomeAfricaAdapter.data(it.first!!)
                recyclerViewHomeAfricaAdapter.context(requireContext())


                recyclerViewHomeAustraliaAdapter.data(it.first!!)
                recyclerViewHomeAustraliaAdapter.context(requireContext())


                binding.recyclerViewAmerica.adapter = recyclerViewHomeAmericaAdapter


                binding.recyclerViewAsia.adapter = recyclerViewHomeAsiaAdapter


                binding.recyclerViewEurpa.adapter = recyclerViewHomeEuropeAdapter


                binding.recyclerViewAfrica.adapter = recyclerViewHomeAfricaAdapter


                binding.recyclerViewAustralia.adapter = recyclerViewHomeAustraliaAdapter


                // The five regional headings are made visible only here, once the list has loaded.
                binding.tAmerica.visibility = View.VISIBLE
                binding.tAsia.visibility = View.VISIBLE
                binding.tEurpa.visibility = View.VISIBLE
                binding.tAfrica.visibility = View.VISIBLE
                binding.tAustralia.visibility = View.VISIBLE

                dialog.dismiss()
            }
        }
        // The reply to getExtra decides the next step. When process is 1, only the progress_error
        // dialog is shown. Otherwise data 0 starts Adapty configuration with the stored code, data
        // 1 requests a number, and any other data value does nothing further.
        countryViewModel.getExtraResponse.observe(viewLifecycleOwner) {
            it.second?.let {
                dialog.dismiss()
                TwoActionDialog(
                    context = requireContext(),
                    title = getString(R.string.error),
                    content = getString(R.string.information_loading_a_error_occurred_occurred),
                    buttonActionText = getString(R.string.ok),
                ) { }.show()
            } ?: kotlin.run {
                dialog.dismiss()
                if (it.first!!.process == 1) {
                    TwoActionDialog(
                        context = requireContext(),
                        title = getString(R.string.error),
                        content = getString(R.string.progress_error),
                        buttonActionText = getString(R.string.ok)
                    ) {

                    }.show()
                } else {
                    Log.d(TAG, "initObservers() called ${it.first!!.data}")
                    if (it.first!!.data == 0) {
                        AdaptyUtils.getAdaptyConfig(requireContext(), code, "")
                    }
                    if (it.first!!.data == 1) {
                        // When the remote config's lostCountries contains the tapped code, the
                        // config's localCode is sent in its place; otherwise the code goes out
                        // unchanged. The other three arguments are fixed.
                        val localCode =
                            if (FirebaseUtils.getConfig().lostCountries.contains(code)) FirebaseUtils.getConfig().localCode else code
                        countryViewModel.addNumber(localCode, "0", "USD", "")
                    }
                }
            }
        }
        // The reply to addNumber: code 200 opens TakeCodeActivity with the number, its country
        // phone code, name and country. Codes 204, 301 and 341 each show the same
        // choose-another-country dialog, and any other code only dismisses the processing dialog.
        countryViewModel.numberAddResponse.observe(viewLifecycleOwner) { it ->
            it.second?.let {
                dialog.dismiss()
                TwoActionDialog(
                    context = requireContext(),
                    title = getString(R.string.error),
                    content = getString(R.string.information_loading_a_error_occurred_occurred),
                    buttonActionText = getString(R.string.ok),
                ) { }.show()

            } ?: kotlin.run {
                dialog.dismiss()
                Log.d("TAG", "initObservers() called ${it.first.toString()}")

                if (it.first!!.code == 204) {
                    TwoActionDialog(
                        context = requireContext(),
                        title = getString(R.string.choose_another_country),
                        content = getString(R.string.alinabilece_numara_bulunamadı),
                        buttonActionText = getString(R.string.ok),
                    ) { }.show()
                } else if (it.first!!.code == 301) {
                    TwoActionDialog(
                        context = requireContext(),
                        title = getString(R.string.choose_another_country),
                        content = getString(R.string.alinabilece_numara_bulunamadı),
                        buttonActionText = getString(R.string.ok),
                    ) { }.show()
                } else if (it.first!!.code == 341) {
                    TwoActionDialog(
                        context = requireContext(),
                        title = getString(R.string.choose_another_country),
                        content = getString(R.string.alinabilece_numara_bulunamadı),
                        buttonActionText = getString(R.string.ok),
                    ) { }.show()
                } else if (it.first!!.code == 200) {
                    // A TakeCodeActivity instance is built only to call launch, which receives the
                    // context and the four fields from the reply.
                    TakeCodeActivity().launch(
                        requireContext(),
                        it.first!!.number,
                        it.first!!.countryPhoneCode,
                        it.first!!.name,
                        it.first!!.country
                    )
                }
            }
        }
    }

    /**
     * Decides whether a rating step comes before countryViewModel.getExtra, using the remote rate
     * value and prefs' user-selected flag. Example with rate 3: on the first tap the flag is
     * false, so the store page opens, the flag is set and no number is requested; on the second
     * tap getExtra runs and the dialog shows.
     */
    private fun rateCheckUtils() {
        // Rate 3 returns early, so no review manager is created for it.
        if (FirebaseUtils.getConfig().rate == 3) {
            if (prefs.getUserSelected().not()) {
                openPlayStorePackage()
                prefs.setUserSelected(true)
            } else {
                countryViewModel.getExtra()
                dialog.show()
            }
            return
        }
        val manager = ReviewManagerFactory.create(requireContext())
        // Requested for rates other than 3, but only used when rate is 1 or 2.
        val request = manager.requestReviewFlow()

        // Rate 1 ignores the prefs flag, so every tap goes through the review request before
        // getExtra.
        if (FirebaseUtils.getConfig().rate == 1) {
            request.addOnCompleteListener { task ->
                // A failed request has no review to show, so the number is asked for at once.
                if (!task.isSuccessful) {
                    countryViewModel.getExtra()
                    dialog.show()
                    return@addOnCompleteListener
                }
                val flow = manager.launchReviewFlow(
                    requireActivity(),
                    task.result
                )
                // The extra request is only sent here once the review flow task reports success.
                flow.addOnCompleteListener {
                    if (flow.isSuccessful) {
                        countryViewModel.getExtra()
                        dialog.show()
                    } else {
                        manager.launchReviewFlow(requireActivity(), task.result)
                    }
                }
            }
            return
        }

        // Rate 2 asks for a rating on the first tap; later taps, and the other rates, call getExtra
        // here.
        if (prefs.getUserSelected().not()) {
            // With rate 2, the first tap only offers the rating dialog and requests no number. The
            // flag is set when the rate button is pressed, so later taps reach getExtra in the
            // else branch below.
            if (FirebaseUtils.getConfig().rate == 2) {
                TwoActionDialog(
                    context = requireContext(),
                    title = FirebaseUtils.getConfig().rateTitle,
                    content = FirebaseUtils.getConfig().rateContent,
                    buttonActionText = getString(R.string.rate_us)
                ) {
                    prefs.setUserSelected(true)

                    request.addOnCompleteListener { task ->
                        if (!task.isSuccessful) return@addOnCompleteListener
                        val flow = manager.launchReviewFlow(
                            requireActivity(),
                            task.result
                        )
                        flow.addOnCompleteListener {
                            if (!flow.isSuccessful) {
                                manager.launchReviewFlow(requireActivity(), task.result)
                            }
                        }
                    }

                }.show()
            } else {
                countryViewModel.getExtra()
                dialog.show()
            }
        } else {
            countryViewModel.getExtra()
            dialog.show()
        }

    }

    /**
     * Starts the list load with the processing dialog showing, then wires each adapter's tap
     * callback to a country code.
     */
    private fun initList() {
        viewModel.getHomePopuler()
        dialog.show()

        // Taps on the popular list have no "WW" case, so every code from it goes to
        // rateCheckUtils.
        recyclerViewHomePopulerAdapter.onItemClick = {
            code = it
            rateCheckUtils()
        }
        // In the regional lists, the code "WW" opens VirtualNumberActivity and leaves code
        // unchanged, while any other code goes through rateCheckUtils.
        recyclerViewHomeAmericaAdapter.onItemClick = {
            if (it == "WW") {
                startActivity(
                    Intent(
                        requireContext(),
                        VirtualNumberActivity::class.java
                    )
                )
            } else {
                code = it
                rateCheckUtils()
            }
        }
        recyclerViewHomeAsiaAdapter.onItemClick = {
            if (it == "WW") {
                startActivity(
                    Intent(
                        requireContext(),
                        VirtualNumberActivity::class.java
                    )
                )
            } else {
                rateCheckUtils()
                code = it
            }

        }
        recyclerViewHomeEuropeAdapter.onItemClick = {
            if (it == "WW") {
                startActivity(
                    Intent(
                        requireContext(),
                        VirtualNumberActivity::class.java
                    )
                )
            } else {
                rateCheckUtils()
                code = it
            }
        }
        recyclerViewHomeAfricaAdapter.onItemClick = {
            if (it == "WW") {
                startActivity(
                    Intent(
                        requireContext(),
                        VirtualNumberActivity::class.java
                    )
                )
            } else {
                rateCheckUtils()
                code = it
            }
        }
        recyclerViewHomeAustraliaAdapter.onItemClick = {
            if (it == "WW") {
                startActivity(
                    Intent(
                        requireContext(),
                        VirtualNumberActivity::class.java
                    )
                )
            } else {
                rateCheckUtils()
                code = it
            }
        }
    }

    /**
     * Tries the store app's market URI first. If starting that activity throws, for example
     * because no app handles the scheme, it falls back to the web store page for the same package
     * name. The fallback call is not wrapped in a try.
     */
    private fun openPlayStorePackage() {
        val packageName = requireActivity().packageName
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$packageName")
                )
            )
        } catch (e: Exception) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
            )
        }
    }

    /**
     * The settings sheet is shown on childFragmentManager with no tag. bCountine opens
     * VirtualNumberActivity directly, the same screen a "WW" tap opens.
     */
    private fun setOnClickListener() {
        binding.bSettings.setOnClickListener {
            SettingsBottomShettDialog().show(
                childFragmentManager,
                null
            )
        }
        binding.bCountine.setOnClickListener {
            startActivity(
                Intent(
                    requireContext(),
                    VirtualNumberActivity::class.java
                )
            )
        }

    }

    /**
     * TAG is used by one log call in the getExtra observer.
     */
    companion object {
        private val TAG = "HomeFragment"
    }

}
