/*
 * Shows a searchable list of countries and takes a pick through an optional rating prompt to a
 * number request. Country lists come from the view model, are merged with config countries, put
 * popular first and given to a fresh adapter, to which getAdapter then attaches the click handler.
 * A pick stores the country in the activity's fields, then, by the remote config rate and a saved
 * prefs flag, opens the store, a review flow or a prompt, or calls viewModel.getExtra. Observers
 * in initObservers request a number, reload lists or launch TakeCodeActivity, and one
 * ProcessingDialog covers the running requests.
 */
package com.app.wabn.ui.virtualNumber

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.app.wabn.R
import com.app.wabn.databinding.ActivityVirtualNumberBinding
import com.app.wabn.databinding.BottomSheetDialogVirtualNumberBinding
import com.app.wabn.ui.bottomSheetDialog.adapter.VirtualNumberBottomSheetDialogAdapter
import com.app.wabn.ui.bottomSheetDialog.viewModel.CountryViewModel
import com.app.wabn.ui.dialog.ProcessingDialog
import com.app.wabn.ui.dialog.TwoActionDialog
import com.app.wabn.ui.takeCodeActivity.TakeCodeActivity
import com.app.wabn.utils.AdaptyUtils
import com.app.wabn.utils.Prefs
import com.app.wabn.utils.firebase.FirebaseUtils
import com.app.wabn.utils.firebase.NewVirtualNumberModel
import com.google.android.play.core.review.ReviewManagerFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class VirtualNumberActivity :  Hilt_VirtualNumberActivity() {
    /**
     * Inflated first in onCreate, since the observers, the click listener and the search watcher
     * all reach views through it.
     */
    private lateinit var binding: ActivityVirtualNumberBinding
    /**
     * Replaced with a new adapter each time a country list arrives, so a search or click handler
     * always has to go through the current instance.
     */
    private lateinit var recyclerViewAdapter: VirtualNumberBottomSheetDialogAdapter
    /**
     * A single processing dialog shared by every loading step: it is shown before a request and
     * dismissed by the observer that handles the answer.
     */
    private lateinit var dialog: ProcessingDialog
    val viewModel: CountryViewModel by viewModels()
    @Inject
    lateinit var prefs: Prefs
    /**
     * These fields hold the most recent pick, written in the click handler; the getExtraResponse
     * observer reads code and highPrice from them later.
     */
    var code = ""
    var name = ""
    var phoneCode = 0
    var highPrice: String = ""
    var bi: BottomSheetDialogVirtualNumberBinding? = null

    companion object {
        private const val TAG = "VirtualNumberActivty"
    }

    /**
     * Observers are registered before initList starts the first country request, and the content
     * view is only set once the binding has been wired up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVirtualNumberBinding.inflate(layoutInflater)
        dialog = ProcessingDialog(this)
        dialog.show()
        initObservers()
        setOnClickListener()
        initList()
        setContentView(binding.root)
    }

    private fun setOnClickListener() {
        binding.bClose.setOnClickListener {
            finish()
        }
    }

    /**
     * Must be called after every adapter swap, because the click handler lives on the adapter
     * instance and a new adapter starts without one.
     */
    private fun getAdapter() {
        recyclerViewAdapter.onItemClick = pick@{
            code = it.code
            phoneCode = it.phoneCode
            name = it.name
            // Stored as text, because AdaptyUtils.getAdaptyConfig later receives it in that form.
            highPrice = it.highPrice.toString()

            // With rate 3 the first pick opens the store and later picks call getExtra; nothing below
            // runs.
            if (FirebaseUtils.getConfig().rate == 3) {

                // The prefs flag splits the first pick from later ones; once it is set, every
                // later pick goes straight to getExtra.
                if (!prefs.getUserSelected()) {
                    openPlayStorePackage()
                    prefs.setUserSelected(true)
                }else{
                    viewModel.getExtra()
                    dialog.show()
                }
                return@pick
            }

            // The review flow is requested on every other pick, but its result is only used when
            // rate is 1 or 2.
            val manager = ReviewManagerFactory.create(this)
            // The review request starts before the rate is checked, so the rate 1 and rate 2
            // branches share the same task.
            val task = manager.requestReviewFlow()
            // Rate 1 ignores the prefs flag, so every pick runs the review flow before anything is
            // requested.
            if (FirebaseUtils.getConfig().rate == 1) {
                task.addOnCompleteListener { task ->
                    // A failed request has no review to show, so the number is asked for at once.
                    if (!task.isSuccessful) {
                        viewModel.getExtra()
                        dialog.show()
                        return@addOnCompleteListener
                    }
                    val reviewInfo = task.result
                    val flow = manager.launchReviewFlow(this, reviewInfo)
                    // getExtra runs once the review flow has completed successfully.
                    flow.addOnCompleteListener {
                        if (flow.isSuccessful){
                            viewModel.getExtra()
                            dialog.show()
                        }else{
                            // The flow is launched once more without a listener, so this path
                            // makes no getExtra request.
                            manager.launchReviewFlow(this, reviewInfo)
                        }
                    }
                }
                return@pick
            }
            // Reached for any rate other than 1 or 3.
            if (!prefs.getUserSelected()) {

                // Rate 2 on a first pick shows a prompt instead of requesting anything. Closing it
                // sets the flag and starts the review flow, so the user must pick again, and that
                // next pick goes to getExtra.
                if (FirebaseUtils.getConfig().rate == 2) {
                    TwoActionDialog(this, FirebaseUtils.getConfig().rateTitle, FirebaseUtils.getConfig().rateContent, getString(R.string.rate_us), onDismissListener = {

                        prefs.setUserSelected(true)

                        task.addOnCompleteListener { task ->
                            if (!task.isSuccessful) return@addOnCompleteListener
                            val reviewInfo = task.result
                            val flow = manager.launchReviewFlow(this, reviewInfo)

                            flow.addOnCompleteListener {
                                if (!flow.isSuccessful){
                                    manager.launchReviewFlow(this, reviewInfo)
                                }
                            }
                        }
                    }).show()}else{
                    // With a rate other than 1, 2 or 3 the flag is never set here, so each pick
                    // keeps taking this branch.
                    viewModel.getExtra()
                    dialog.show()
                }
            }else{
                viewModel.getExtra()
                dialog.show()
            }


        }
    }

    /**
     * Tries the store's market: URI first. If starting that activity throws, for example when no
     * app handles the scheme, it falls back to the web page for the same package name.
     */
    private fun openPlayStorePackage() {
        val appPackageName = packageName
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
        } catch (e: Exception) {
            startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName"))
            )
        }
    }

    /**
     * Starts the first country load and shows the dialog that the countryResponse observer
     * dismisses.
     */
    private fun initList() {

        viewModel.getCountry()

        dialog.show()

    }


    /**
     * Each response is a pair. A non-null second element is handled as an error, and otherwise the
     * first element is force-unwrapped, so a pair with both elements null would throw.
     */
    private fun initObservers() {


        viewModel.getExtraResponse.observe(this) {
            if (it.second != null) {
                dialog.dismiss()
                TwoActionDialog(this, getString(R.string.error),getString(R.string.information_loading_a_error_occurred_occurred),getString(R.string.ok),onDismissListener = {
                }).show()
                return@observe
            }

            // The processing dialog gives way to the error dialog.
            if (it.first!!.process == 1){
                dialog.dismiss()
                TwoActionDialog(this, getString(R.string.error),getString(R.string.progress_error),getString(R.string.ok),onDismissListener = {
                }).show()
                return@observe
            }

            // Only the values 0 and 1 trigger a follow-up, and neither returns early; any value
            // falls through to the dismiss below.
            if (it.first!!.data == 0) {
                AdaptyUtils.getAdaptyConfig(this,code,highPrice)
            }

            if (it.first!!.data == 1) {

                // If the picked code appears in lostCountries, the request carries the config's
                // localCode instead; otherwise it carries the picked code unchanged.
                val localCode = if (FirebaseUtils.getConfig().lostCountries.contains(code)) {
                    FirebaseUtils.getConfig().localCode
                }else{
                    code
                }

                // Apart from the code, the arguments are fixed: "0", "USD" and an empty string.
                viewModel.addNumber(localCode,"0","USD","")
            }

            dialog.dismiss()
        }


        viewModel.countryResponse.observe(this) {
            if (it.second != null) {
                dialog.dismiss()
                TwoActionDialog(this, getString(R.string.error),getString(R.string.information_loading_a_error_occurred_occurred),getString(R.string.ok),onDismissListener = {
                }).show()
                return@observe
            }

            // Every entry is created with its popular flag false; the flag is set only in the
            // reordering step below.
            var newList = mutableListOf<NewVirtualNumberModel>()
            it.first!!.data.forEach {
                newList.add(NewVirtualNumberModel(it.available,it.code,it.flag,it.highPrice,it.name,it.phoneCode,false))
            }

            var localList = mutableListOf<NewVirtualNumberModel>()
            FirebaseUtils.getConfig().localCountry.forEach {
                localList.add(NewVirtualNumberModel(it.available,it.code,it.flag,it.highPrice,it.name,it.phoneCode,false))
            }

            // Server countries first, then local ones; a code already present is skipped
            val list = mutableListOf<NewVirtualNumberModel>()
            newList.forEach {
                // The first entry with a given code wins. If the server and localCountry both list
                // the same code, the server's entry stays, and a code repeated within one list is
                // kept only once.
                if (list.any { item -> item.code == it.code }){
                }else{
                    list.add(it)
                }

            }

            localList.forEach {
                if (list.any { item -> item.code == it.code }){
                }else{
                    list.add(it)
                }

            }

            // Popular countries are marked and listed before the rest
            val popular = list.filter { FirebaseUtils.getConfig().popularCountries.any { c -> c == it.code } }.map { NewVirtualNumberModel(it.available,it.code,it.flag,it.highPrice,it.name,it.phoneCode,true) }
            val sorted = list.filter { FirebaseUtils.getConfig().popularCountries.none { c -> c == it.code } }.map { NewVirtualNumberModel(it.available,it.code,it.flag,it.highPrice,it.name,it.phoneCode,false) }

            val order = popular + sorted

            recyclerViewAdapter = VirtualNumberBottomSheetDialogAdapter(order.toMutableList())

            binding.recyclerView.adapter = recyclerViewAdapter
            // Each country list attaches the item-click handler to its new adapter.
            getAdapter()

            dialog.dismiss()
        }

        // The second country list is reordered the same way, but it is not merged with
        // localCountry and is not deduplicated.
        viewModel.countryResponseGetTwo.observe(this) {

            if (it.second != null) {
                dialog.dismiss()
                TwoActionDialog(this, getString(R.string.error),getString(R.string.information_loading_a_error_occurred_occurred),getString(R.string.ok),onDismissListener = {
                }).show()
                return@observe
            }

            Log.d(TAG, "initObservers() initObservers ${it.first}")

            val data = it.first!!.data.toMutableList()
            val newList = mutableListOf<NewVirtualNumberModel>()

            Log.d(TAG, "initObservers() called $data")

            data.forEach {
                newList.add(NewVirtualNumberModel(it.available,it.code,it.flag,it.highPrice,it.name,it.phoneCode,false))
            }

            val popular = newList.filter { FirebaseUtils.getConfig().popularCountries.any { c -> c == it.code } }.map { NewVirtualNumberModel(it.available,it.code,it.flag,it.highPrice,it.name,it.phoneCode,true) }
            val sorted = newList.filter { FirebaseUtils.getConfig().popularCountries.none { c -> c == it.code } }.map { NewVirtualNumberModel(it.available,it.code,it.flag,it.highPrice,it.name,it.phoneCode,false) }

            val order = popular + sorted

            Log.d(TAG, "initObservers() $newList")


            recyclerViewAdapter = VirtualNumberBottomSheetDialogAdapter(order.toMutableList())
            binding.recyclerView.adapter = recyclerViewAdapter
            getAdapter()

            dialog.dismiss()
        }
        viewModel.numberAddResponse.observe(this) {
            // Shown for every outcome. On 204 and 301 the reloaded country list dismisses it; an
            // error, 341 and any other code dismiss it here.
            dialog.show()

            if (it.second != null) {
                dialog.dismiss()
                TwoActionDialog(this, getString(R.string.error),getString(R.string.information_loading_a_error_occurred_occurred),getString(R.string.ok),onDismissListener = {
                }).show()
                return@observe
            }

            Log.d("TAG", "initObservers() called ${it.first}")

            // For 204, getCountry reloads the main list, whose observer dismisses the dialog. If
            // the prompt's dismiss callback receives true, getCountryTwo loads the second list,
            // which replaces the adapter once more.
            if (it.first!!.code == 204) {
                viewModel.getCountry()


                TwoActionDialog(this, getString(R.string.choose_another_country),getString(R.string.alinabilece_numara_bulunamadı),getString(R.string.ok),onDismissListener = {
                    if (it) {
                        viewModel.getCountryTwo()
                    }
                }).show()
                return@observe
            }

            // 301 is handled exactly like 204.
            if (it.first!!.code == 301){
                viewModel.getCountry()

                TwoActionDialog(this, getString(R.string.choose_another_country),getString(R.string.alinabilece_numara_bulunamadı),getString(R.string.ok),onDismissListener = {
                    if (it == true) {
                        viewModel.getCountryTwo()
                    }
                }).show()
                return@observe
            }
            // 341 only tells the user to choose another country; no list is reloaded.
            if (it.first!!.code == 341){
                dialog.dismiss()
                TwoActionDialog(this, getString(R.string.choose_another_country),getString(R.string.alinabilece_numara_bulunamadı),getString(R.string.ok),onDismissListener = {

                }).show()
                return@observe
            }

            // On 200 the number's details go to TakeCodeActivity and this screen finishes. The
            // dismiss below still runs, because this branch does not return early.
            if (it.first!!.code == 200) {
                TakeCodeActivity().launch(this,it.first!!.number,it.first!!.countryPhoneCode,it.first!!.name,it.first!!.country)
                finish()
            }
            dialog.dismiss()
        }
        // Only afterTextChanged acts, passing the whole current text to the adapter's searchText.
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // recyclerViewAdapter is only assigned once a country list arrives; until then there
                // is nothing to search.
                if (::recyclerViewAdapter.isInitialized) recyclerViewAdapter.searchText(s.toString())
            }

        })

        // Dismisses the dialog shown in onCreate; initList shows it again right after for the
        // country load.
        dialog.dismiss()
    }
}
