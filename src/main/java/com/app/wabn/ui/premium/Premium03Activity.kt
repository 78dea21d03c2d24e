/*
 * Shows a purchase screen for a phone number in one country and, after a successful in-app
 * purchase, asks the backend for a number and opens the code screen. onCreate wires the UI, the
 * number-list request and a processing dialog. The number list's reply feeds a count of earlier
 * successful numbers into paywall(), which picks one product id from remote config, the highPrice
 * extra and that count, shows its price, and only then attaches the click listeners. A buy click
 * runs purchase(), whose success calls viewModel.addNumber, and the numberAddResponse observer
 * either shows a dialog or launches TakeCodeActivity. A Timer auto-advances a comment carousel and
 * a Handler-started loop pulses the continue button.
 */
package com.app.wabn.ui.premium

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ScrollView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.adapty.Adapty
import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.utils.AdaptyResult
import com.app.wabn.R
import com.app.wabn.databinding.ActivityPremium03Binding
import com.app.wabn.ui.bottomSheetDialog.viewModel.CountryViewModel
import com.app.wabn.ui.dialog.ProcessingDialog
import com.app.wabn.ui.dialog.TwoActionDialog
import com.app.wabn.ui.home.viewModel.MyNumberViewModel
import com.app.wabn.ui.premium.adapter.PremiumCommentAdapter
import com.app.wabn.ui.takeCodeActivity.TakeCodeActivity
import com.app.wabn.utils.AdaptyUtils
import com.app.wabn.utils.SnapOnScrollListener
import com.app.wabn.utils.countryPicker.CountryListUtils
import com.app.wabn.utils.firebase.FirebaseUtils
import dagger.hilt.android.AndroidEntryPoint
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

/**
 * Hilt entry point. The screen reads the countryCode and highPrice extras that launch() puts on
 * the intent and dereferences both with !!, so both must be present.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class Premium03Activity : Hilt_Premium03Activity() {

    internal lateinit var binding: ActivityPremium03Binding
    private lateinit var dialog : ProcessingDialog
    /**
     * Last snapped carousel position, written by onRecyclerViewPositionChanged.
     */
    private var scrollIndex = 0
    private lateinit var sharedPreferences: SharedPreferences
    /**
     * Number of the user's numbers whose successStatus is 1, added in the getNumbersResponse
     * observer. paywall() treats 0, 1, 2 and anything larger differently when choosing the
     * product.
     */
    var successStatus: Int = 0
    /**
     * Base length in ms for the button pulse; each half of the pulse runs for half of it, 450 ms.
     */
    private val animationDuration: Long = 900
    private val handler = Handler(Looper.getMainLooper())
    internal var recyclerViewAdapter = PremiumCommentAdapter()
    private val myNumberViewModel: MyNumberViewModel by viewModels()
    /**
     * Product chosen in paywall(); purchase() and checkUi() read it, so it must be set first. The
     * buy listeners are attached only after it is assigned.
     */
    private lateinit var adaptyPaywall : AdaptyPaywallProduct
    private val viewModel: CountryViewModel by viewModels()
    /**
     * Preferences file and key holding the counter shown in binding.getSize; nowTime writes to the
     * same file.
     */
    private val PREFS_NAME = "MyPrefs"
    private val KEY_RANDOM_NUMBER = "randomNumber"
    /**
     * Drives the carousel auto-scroll; cancelled in onDestroy so the task stops with the activity.
     */
    private val timer = Timer()

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = ActivityPremium03Binding.inflate(layoutInflater)
        // Created before initObservers so every observer branch can dismiss it. It is shown a few
        // lines below and dismissed by checkUi once the price is on screen, or by an observer on
        // error.
        dialog = ProcessingDialog(this)

        // The close button's visibility follows remote config here, but it has no click listener
        // until paywall() finishes loading products.
        buttonClose()
        // initUi starts the number-list request whose reply, handled in initObservers, starts the
        // paywall chain. LiveData hands its latest value to an observer when the observer becomes
        // active, so calling getNumbers before initObservers does not lose the reply.
        initUi()
        initSnapHelper()
        initObservers()
        dialog.show()
        buttonAnimation()

        random()


        // Horizontal and not reversed, so the carousel moves left to right, one comment per page
        // with the snap helper.
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.layoutManager = layoutManager

        // Every 3000 ms the carousel moves one item forward and wraps to 0 after the last.
        // Example: with 4 items, position 3 moves to 0. TimerTask runs off the main thread, so the
        // scroll is posted to the UI thread. onDestroy cancels it.
        timer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                val currentItem = layoutManager.findFirstVisibleItemPosition()
                val nextItem = if (currentItem < recyclerViewAdapter.itemCount - 1) currentItem + 1 else 0
                runOnUiThread {
                    binding.recyclerView.smoothScrollToPosition(nextItem)
                }
            }
        }, 3000, 3000)

        // After 2000 ms the outer ScrollView jumps to its bottom, bringing the lower part of the
        // layout into view.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.Scroll.fullScroll(ScrollView.FOCUS_DOWN)
        }, 2000)

        // The content view is set last; the binding's views exist from inflate onward, so the
        // earlier steps can already touch them.
        setContentView(binding.root)

    }

    override fun onDestroy() {
        // Cancelling the Timer before super.onDestroy stops the 3-second task from posting scrolls
        // for a destroyed activity.
        timer.cancel()
        super.onDestroy()
    }

    /**
     * Remote config value close chooses the behavior: 1 hides the button for 3000 ms and then
     * shows it, 2 keeps it hidden, and any other value leaves the layout's visibility.
     */
    private fun buttonClose() {

        if (AdaptyUtils.getConfig().close == 1) {
            binding.bClose.visibility = View.GONE
            Handler().postDelayed({
                binding.bClose.visibility = View.VISIBLE
            }, 3000)
        }

        if (AdaptyUtils.getConfig().close == 2) {
            binding.bClose.visibility = View.GONE
        }

    }

    private fun initObservers() {

        // Handles the reply to addNumber from purchase(). Pair.second holds the error and
        // Pair.first the response; the progress dialog shown in purchase() is dismissed in every
        // branch.
        viewModel.numberAddResponse.observe(this) {
            if (it.second != null) {

                dialog.dismiss()

                TwoActionDialog(this,
                    getString(R.string.error),
                    getString(R.string.information_loading_a_error_occurred_occurred),
                    getString(R.string.ok)) {}.show()

            } else {

                dialog.dismiss()

                // Codes 204, 301 and 341 all show the same choose-another-country dialog and
                // finish the screen when its callback receives true. Any code not handled here
                // only dismisses the progress dialog.
                if (it.first!!.code == 204) {

                    TwoActionDialog(this,
                        getString(R.string.choose_another_country),
                        getString(R.string.alinabilece_numara_bulunamadı),
                        getString(R.string.ok)) {
                        if (it) {
                            finish()
                        }
                    }.show()

                    return@observe
                }

                if (it.first!!.code == 301) {

                    TwoActionDialog(this,
                        getString(R.string.choose_another_country),
                        getString(R.string.alinabilece_numara_bulunamadı),
                        getString(R.string.ok)) {
                        if (it) {
                            finish()
                        }
                    }.show()

                    return@observe
                }

                if (it.first!!.code == 341) {

                    TwoActionDialog(this,
                        getString(R.string.choose_another_country),
                        getString(R.string.alinabilece_numara_bulunamadı),
                        getString(R.string.ok)) {
                        if (it) {
                            finish()
                        }
                    }.show()

                    return@observe
                }

                // Code 200 carries the new number. Its number, dial code, name and country go to
                // TakeCodeActivity, and this screen finishes so back does not return to it.
                if (it.first!!.code == 200) {
                    val takeCodeActivity = TakeCodeActivity()
                    takeCodeActivity.launch(this,
                        it.first!!.number,
                        it.first!!.countryPhoneCode,
                        it.first!!.name,
                        it.first!!.country)
                    finish()
                }

            }
        }

        // Reply to getNumbers from initUi. On error the progress dialog closes and paywall() is
        // never called, so no price or buy listeners appear.
        myNumberViewModel.getNumbersResponse.observe(this) {
            if (it.second != null) {

                dialog.dismiss()

                TwoActionDialog(this,
                    getString(R.string.error),
                    getString(R.string.information_loading_a_error_occurred_occurred),
                    getString(R.string.ok)) {}.show()
            } else {

                // Counts entries with successStatus 1; a null data list counts as 0. Example:
                // statuses [1, 0, 1] add 2, which in paywall() with monthly 1 selects
                // com.app.wabn.newnumber3.
                val count = it.first!!.data?.count { it.successStatus == 1 } ?: 0
                successStatus += count

                paywall()

            }
        }
    }

    /**
     * Hands the URL to whichever app handles ACTION_VIEW for it.
     */
    fun openUrl(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
    }

    /**
     * Called from paywall() after adaptyPaywall is set, so purchase() always finds a product from
     * these clicks. All three buy views start the same purchase.
     */
    private fun setOnClickListener() {

        binding.bClose.setOnClickListener {
            finish()
        }

        binding.tPrivacy.setOnClickListener {
            openUrl("https://legal.example/privacy-policy.html")
        }

        binding.tTerms.setOnClickListener {
            openUrl("https://legal.example/terms.html")
        }

        binding.bBuy.setOnClickListener {
            purchase()
        }

        binding.bPrice.setOnClickListener {
            purchase()
        }

        binding.bGetNumber.setOnClickListener {
            purchase()
        }

    }

    private fun paywall(){

        // Loads the paywall with placement id main in the device language, logs that it was shown,
        // then loads its products. The selection below runs inside the product callback.
        Adapty.getPaywall("main", Locale.getDefault().language){
            if (it is AdaptyResult.Success){
                val value: AdaptyPaywall = it.value
                Adapty.logShowPaywall(value)
                Adapty.getPaywallProducts(value) {
                    if (it is AdaptyResult.Success){

                        var adaptyProduct = ""

                        // highPrice comes from launch(). An empty value is treated as "1", so the
                        // middle product is the default: "" becomes "1" and maps to
                        // com.app.wabn.number2.
                        var position: String = intent.getStringExtra("highPrice")!!
                        if (position.isEmpty()) {
                            position = "1"
                        }

                        // Remote config monthly picks the scheme. With 0, only highPrice matters.
                        // With 1 or 2, the successStatus count picks the product first, and the
                        // highPrice mapping is used once the count is 3 or more.
                        if (AdaptyUtils.getConfig().monthly == 0) {

                            adaptyProduct = when (position) {
                                "0" -> {
                                    "com.app.wabn.number1"
                                }

                                "1" -> {
                                    "com.app.wabn.number2"
                                }

                                else -> {
                                    "com.app.wabn.number3"
                                }
                            }
                        }

                        // Example: monthly 1 with successStatus 0 selects com.app.wabn.newnumber1.
                        // With successStatus 5 and highPrice "0" it selects com.app.wabn.number1.
                        if (AdaptyUtils.getConfig().monthly == 1) {

                            if (successStatus == 0) {
                                adaptyProduct = "com.app.wabn.newnumber1"
                            } else if (successStatus == 1) {
                                adaptyProduct = "com.app.wabn.newnumber2"
                            } else if (successStatus == 2) {
                                adaptyProduct = "com.app.wabn.newnumber3"
                            } else {
                                adaptyProduct = when (position) {
                                    "0" -> {
                                        "com.app.wabn.number1"
                                    }

                                    "1" -> {
                                        "com.app.wabn.number2"
                                    }

                                    else -> {
                                        "com.app.wabn.number3"
                                    }
                                }
                            }

                        }

                        // Same ladder as monthly 1 but with newnumber4 to newnumber6, which
                        // checkUi labels as weekly.
                        if (AdaptyUtils.getConfig().monthly == 2) {

                            if (successStatus == 0) {
                                adaptyProduct = "com.app.wabn.newnumber4"
                            } else if (successStatus == 1) {
                                adaptyProduct = "com.app.wabn.newnumber5"
                            } else if (successStatus == 2) {
                                adaptyProduct = "com.app.wabn.newnumber6"
                            } else {
                                adaptyProduct = when (position) {
                                    "0" -> {
                                        "com.app.wabn.number1"
                                    }

                                    "1" -> {
                                        "com.app.wabn.number2"
                                    }

                                    else -> {
                                        "com.app.wabn.number3"
                                    }
                                }
                            }

                        }


                        // Compares the chosen id against product entries 0 to 8 in order and keeps
                        // the first match.
                        if (adaptyProduct == it.value[0].vendorProductId){
                            adaptyPaywall = it.value[0]
                        } else if (adaptyProduct == it.value[1].vendorProductId){
                            adaptyPaywall = it.value[1]
                        } else if (adaptyProduct == it.value[2].vendorProductId){
                            adaptyPaywall = it.value[2]
                        } else if (adaptyProduct == it.value[3].vendorProductId){
                            adaptyPaywall = it.value[3]
                        } else if (adaptyProduct == it.value[4].vendorProductId){
                            adaptyPaywall = it.value[4]
                        } else if (adaptyProduct == it.value[5].vendorProductId){
                            adaptyPaywall = it.value[5]
                        } else if (adaptyProduct == it.value[6].vendorProductId){
                            adaptyPaywall = it.value[6]
                        } else if (adaptyProduct == it.value[7].vendorProductId){
                            adaptyPaywall = it.value[7]
                        } else if (adaptyProduct == it.value[8].vendorProductId){
                            adaptyPaywall = it.value[8]
                        }

                        // Once a product is set, the price is shown, the listeners are wired and
                        // the buy button becomes visible. checkUi also dismisses the progress
                        // dialog.
                        val price = adaptyPaywall.price.localizedString
                        checkUi(price!!)
                        setOnClickListener()
                        binding.bBuy.visibility = View.VISIBLE

                    }else if (it is AdaptyResult.Error){
                        // Product load failures are only logged.
                        Log.d(TAG, "onCreate() called with: productDetails = ${it.error.message}")
                    }
                }
            }
        }

    }


    private fun purchase(){
        // Starts the store purchase for the product chosen in paywall(); the success branch asks
        // the backend for a number.
        Adapty.makePurchase(this, adaptyPaywall) {
            if (it is AdaptyResult.Success){

                dialog.show()
                // A 16-digit random token, passed to addNumber together with the fixed values "0"
                // and "USD".
                val randomNumber = generateRandomString(16)
                val countryCode = intent.getStringExtra("countryCode")

                // Country codes listed in remote config lostCountries are replaced by its
                // localCode before the request; other codes pass unchanged.
                val modifiedCountryCode = if (
                    FirebaseUtils.getConfig().lostCountries.contains(countryCode)) {
                    FirebaseUtils.getConfig().localCode
                } else {
                    countryCode
                }

                viewModel.addNumber(modifiedCountryCode!!,
                    "0",
                    "USD",
                    randomNumber)

                // Stores the purchase time once the request is sent; the request's result arrives
                // later in the numberAddResponse observer.
                nowTime()

            } else if (it is AdaptyResult.Error){
                Log.d(TAG, "value() called with: purchase = ${it.error.message}")
            }
        }
    }

    /**
     * Ids number1 to number3 show the bare price. newnumber1 to newnumber3 add " /" and the
     * monthly string, and newnumber4 to newnumber6 add the weekly string. Example: price "$4.99"
     * on newnumber2 shows "$4.99 /" followed by R.string.monthly. An unlisted id leaves bPrice as
     * it was.
     */
    private fun checkUi(price : String) {

        if (adaptyPaywall.vendorProductId == "com.app.wabn.number1") {
            binding.bPrice.text = price
        }  else if (adaptyPaywall.vendorProductId == "com.app.wabn.number2") {
            binding.bPrice.text = price
        }  else if (adaptyPaywall.vendorProductId == "com.app.wabn.number3") {
            binding.bPrice.text = price
        }  else if (adaptyPaywall.vendorProductId == "com.app.wabn.newnumber1") {
            binding.bPrice.text = price +" "+ "/"+ getString(R.string.monthly)
        }  else if (adaptyPaywall.vendorProductId == "com.app.wabn.newnumber2") {
            binding.bPrice.text = price +" "+ "/"+ getString(R.string.monthly)
        }  else if (adaptyPaywall.vendorProductId == "com.app.wabn.newnumber3") {
            binding.bPrice.text = price +" "+ "/"+ getString(R.string.monthly)
        }  else if (adaptyPaywall.vendorProductId == "com.app.wabn.newnumber4") {
            binding.bPrice.text = price +" "+ "/"+ getString(R.string.weekly)
        }  else if (adaptyPaywall.vendorProductId == "com.app.wabn.newnumber5") {
            binding.bPrice.text = price +" "+ "/"+ getString(R.string.weekly)
        }  else if (adaptyPaywall.vendorProductId == "com.app.wabn.newnumber6") {
            binding.bPrice.text = price +" "+ "/"+ getString(R.string.weekly)
        }

        // Closes the dialog shown in onCreate once the price step has run.
        dialog.dismiss()

    }

    /**
     * Builds a string of length digits, each drawn uniformly from 0 to 9 with SecureRandom; a
     * length of 0 gives an empty string.
     */
    fun generateRandomString(length: Int): String {
        val allowedChars = "0123456789"
        val stringBuilder = StringBuilder(length)
        val random = SecureRandom()

        for (i in 0 until length) {
            val randomChar = allowedChars[random.nextInt(allowedChars.length)]
            stringBuilder.append(randomChar)
        }
        return stringBuilder.toString()
    }

    private fun nowTime(){

        sharedPreferences.edit().remove("purchase_time").clear().apply()
        val purchaseTime = (sharedPreferences.getString("purchase_time", null))
        Log.d(TAG, "onCreateView()" + " purchaseTime " + purchaseTime)

        // Formats the current time as yyyy-MM-dd HH:mm:ss with the default locale and time zone
        // and saves it under purchase_time.
        val date = Date()
        val formatting = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val formatDate = formatting.format(date)
        val nowTime = formatDate.toString()
        val editor = sharedPreferences.edit()
        editor.putString("purchase_time", nowTime)
        editor.apply()

    }

    /**
     * Opens MyPrefs and assigns sharedPreferences, which nowTime also uses, so it must run before
     * any purchase. It shows the stored counter and saves it raised by 100 to 150. Example: with
     * no saved value it shows 9553 and stores a value from 9653 to 9703.
     */
    fun random() {

        sharedPreferences = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val randomNumber = sharedPreferences.getInt(KEY_RANDOM_NUMBER, 9553)
        // The upper bound of nextInt is exclusive, so the increment ranges from 100 to 150.
        val randomIncrement = kotlin.random.Random.nextInt(100, 151)
        val incrementedNumber = randomNumber + randomIncrement
        val editor = sharedPreferences.edit()
        editor.putInt(KEY_RANDOM_NUMBER, incrementedNumber)
        editor.apply()

        // The value from before the increment is displayed; the raised value appears on the next
        // launch.
        binding.getSize.text = getString(R.string._x_people_are_using_it, randomNumber)

    }

    private fun initUi() {

        // Starts the request whose reply drives paywall().
        myNumberViewModel.getNumbers()

        // Carousel comments come from remote config and are copied into a mutable list for the
        // adapter.
        recyclerViewAdapter.list = (AdaptyUtils.getConfig().comments.toMutableList())
        binding.recyclerView.adapter = recyclerViewAdapter

        binding.bGetNumber.text = AdaptyUtils.getConfig().buttonTitle

        // countryCode is required: it is dereferenced with !! below, and findCountryData must find
        // it for the masked number line.
        val countryCode = intent.getStringExtra("countryCode")
        CountryListUtils.loadCountryImage(countryCode.toString(), binding.iFlag)
        val countryLocalizedName = CountryListUtils.getLocalizedCountryName(countryCode!!)
        binding.tCountryName.text = countryLocalizedName
        val countryData = CountryListUtils.findCountryData(this, countryCode)
        // Shows the dial code followed by a fixed mask: a dial code D gives "D XXXX XXXXXX".
        val countryNumber = countryData!!.dialCode + " " + "XXXX" + " " + "XXXXXX"
        binding.tCountryNumber.text = countryNumber

    }

    /**
     * Starts this screen with the country and price-position extras that initUi and paywall()
     * read. It uses only the given context and no instance state, so it can be called on any
     * instance.
     */
    fun launch(context: Context, countryCode: String, highPrice: String) {
        val intent = Intent(context, Premium03Activity::class.java)
        intent.putExtra("countryCode", countryCode)
        intent.putExtra("highPrice", highPrice)
        context.startActivity(intent)
    }

    private fun initSnapHelper() {
        // PagerSnapHelper settles the carousel on one item per fling, and the listener reports
        // each snapped position to onRecyclerViewPositionChanged.
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.recyclerView)

        val snapOnScrollListener = SnapOnScrollListener(
            snapHelper,
            SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL,
            ::onRecyclerViewPositionChanged,
        )
        binding.recyclerView.addOnScrollListener(snapOnScrollListener)
    }

    private fun onRecyclerViewPositionChanged(position: Int) {
        scrollIndex = position
    }

    /**
     * Pulses bContinue without end: each animation's end starts the other, so scale up and scale
     * down alternate. Posting to the main handler defers the first start to a later pass of the
     * main loop.
     */
    private fun buttonAnimation() {
        handler.post(object : Runnable {
            override fun run() {
                // Scale up animation
                val scaleUp =
                    createScaleAnimation(1.0f, 1.05f, 1.0f, 1.05f, animationDuration)

                // Scale down animation
                val scaleDown =
                    createScaleAnimation(1.05f, 1.0f, 1.05f, 1.0f, 500)

                // Both durations set at creation are overwritten here, so each half lasts
                // animationDuration / 2, which is 450 ms, and one full pulse lasts 900 ms.
                scaleUp.duration = animationDuration / 2
                scaleUp.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {}
                    override fun onAnimationEnd(animation: Animation) {
                        binding.bContinue.startAnimation(scaleDown)
                    }

                    override fun onAnimationRepeat(animation: Animation) {}
                })

                scaleDown.duration = animationDuration / 2
                scaleDown.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {}
                    override fun onAnimationEnd(animation: Animation) {
                        binding.bContinue.startAnimation(scaleUp)
                    }

                    override fun onAnimationRepeat(animation: Animation) {}
                })

                binding.bContinue.startAnimation(scaleUp)
            }
        })

    }

    private fun createScaleAnimation(
        fromX: Float,
        toX: Float,
        fromY: Float,
        toY: Float,
        duration: Long
    ): ScaleAnimation {
        // The pivot is at 0.5 of the view's own width and height, so the button grows and shrinks
        // around its center. fillAfter keeps the end scale until the next animation starts, which
        // avoids a jump between halves.
        val scaleAnimation = ScaleAnimation(
            fromX, toX, fromY, toY,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )
        scaleAnimation.duration = duration
        scaleAnimation.fillAfter = true
        return scaleAnimation
    }

    companion object{
        private val TAG = "PremiumActivity03"
    }

}
