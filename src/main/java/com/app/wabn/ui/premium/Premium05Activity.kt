/*
 * Shows a paywall for buying a phone number in the country passed in the launch intent, then
 * requests that number once a purchase succeeds. onCreate starts a number lookup, and its result
 * counts the user's earlier successful numbers. That count, the remote config and the highPrice
 * extra pick one product from the Adapty paywall; its localized price fills the price button
 * before the buy listeners are attached. A successful purchase sends an add-number request, whose
 * response either opens TakeCodeActivity or shows a dialog. Meanwhile a timer rotates the comment
 * carousel, the continue button pulses and a stored counter fills the user-count text.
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
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.adapty.Adapty
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.utils.AdaptyResult
import com.app.wabn.R
import com.app.wabn.databinding.ActivityPremium05Binding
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
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Random
import java.util.Timer
import java.util.TimerTask

/**
 * Hilt generates Hilt_Premium05Activity, and that base class lets the two viewModels() delegates
 * below get injected view models.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class Premium05Activity : Hilt_Premium05Activity() {
    lateinit var binding: ActivityPremium05Binding

    private val myNumberViewModel: MyNumberViewModel by viewModels()
    private val viewModel: CountryViewModel by viewModels()

    /**
     * Shown in onCreate while the paywall loads. It is dismissed by checkUi or by either
     * observer's error path, and shown again while a purchased number is being added.
     */
    private lateinit var dialog: ProcessingDialog
    /**
     * Updated by the snap listener on each carousel page change; the auto-scroll timer works from
     * the layout manager's visible position instead.
     */
    private var scrollIndex: Int = 0

    /**
     * Set only in paywall() once a product matches. purchase() reads it, which is why the buy
     * buttons get listeners only after it is assigned.
     */
    private lateinit var adaptyPaywall: AdaptyPaywallProduct

    /**
     * Assigned in random(), which onCreate runs before any purchase can happen, so nowTime() can
     * rely on it.
     */
    private lateinit var sharedPreferences: SharedPreferences

    /**
     * Number of entries in the numbers response with successStatus 1; paywall() uses it to pick
     * the first, second or third subscription product.
     */
    var successStatus: Int = 0

    internal var recyclerViewAdapter = PremiumCommentAdapter()
    private val timer = Timer()

    companion object {
        private const val TAG = "PremiumActivity03"
    }

    /**
     * The order matters: binding must exist before the helpers touch its views, and initUi fires
     * the numbers request whose observer, registered right after, drives the whole paywall load.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPremium05Binding.inflate(layoutInflater)
        dialog = ProcessingDialog(this)

        buttonClose()

        initUi()
        initSnapHelper()
        initObservers()

        // Stays up until checkUi shows a price or an error dialog replaces it.
        dialog.show()

        buttonAnimation()

        // Also initializes sharedPreferences, which the purchase flow needs later.
        random()

        val recyclerView = binding.recyclerView
        // Horizontal and not reversed, so the position after the first visible one is the next
        // page to the right.
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.layoutManager = layoutManager


        // onDestroy cancels the carousel's timer.
        timer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                // Runs on the Timer's background thread. Only the scroll itself is posted to the
                // UI thread.
                val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
                // Wraps to the start: with 5 comments, a first visible position of 3 gives 4, but
                // position 4 fails 4 < 4 and gives 0.
                var nextItemPosition =
                    (if (firstVisiblePosition < recyclerViewAdapter.itemCount - 1) {
                        firstVisiblePosition + 1
                    } else {
                        0
                    })
                runOnUiThread {
                    recyclerView.smoothScrollToPosition(nextItemPosition)
                }
            }
        }, 3000, 3000)

        // Two seconds after creation the outer scroll view jumps to its bottom, so the lower part
        // of the layout comes into view.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.Scroll.fullScroll(View.FOCUS_DOWN)
        }, 2000)

        // Called last; every view was already set up through the binding, so the content appears
        // fully configured.
        setContentView(binding.root)
    }


    override fun onDestroy() {
        // Stops the carousel TimerTask; otherwise it keeps posting scrolls to a destroyed
        // activity.
        timer.cancel()
        super.onDestroy()
    }

    /**
     * The remote config's close value controls the close button: 1 hides it and shows it again
     * after 3 seconds, 2 keeps it hidden, and any other value leaves it as laid out.
     */
    private fun buttonClose() {
        if (AdaptyUtils.getConfig().close == 1) { // hidden for the first 3 seconds
            binding.bClose.visibility = View.GONE

            Handler().postDelayed({ binding.bClose.visibility = View.VISIBLE }, 3000)
        }

        if (AdaptyUtils.getConfig().close == 2) { // never shown
            binding.bClose.visibility = View.GONE
        }
    }

    /**
     * Two responses arrive as pairs of result and error, where a non-null second element means the
     * request failed.
     */
    private fun initObservers() {
        // Response to the add-number call made in purchase().
        viewModel.numberAddResponse.observe(this) {
            if (it.second != null) {
                dialog.dismiss()
                TwoActionDialog(
                    context = this,
                    title = getString(R.string.error),
                    content = getString(R.string.information_loading_a_error_occurred_occurred),
                    buttonActionText = getString(R.string.ok),
                    onDismissListener = {

                    }).show()
                return@observe
            }

            dialog.dismiss()


            // Codes 204, 301 and 341 each show the same choose-another-country dialog; it finishes
            // the activity only when its listener reports true. Code 200 moves on to the code
            // screen, and any other code leaves the screen with the dialog already dismissed.
            if (it.first!!.code == 204) {
                TwoActionDialog(
                    context = this,
                    title = getString(R.string.choose_another_country),
                    content = getString(R.string.alinabilece_numara_bulunamadı),
                    buttonActionText = getString(R.string.ok),
                    onDismissListener = { isFinish ->
                        if (isFinish) {
                            finish()
                        }
                    }).show()
            } else if (it.first!!.code == 301) {
                TwoActionDialog(
                    context = this,
                    title = getString(R.string.choose_another_country),
                    content = getString(R.string.alinabilece_numara_bulunamadı),
                    buttonActionText = getString(R.string.ok),
                    onDismissListener = { isFinish ->
                        if (isFinish) {
                            finish()
                        }
                    }).show()
            } else if (it.first!!.code == 341) {
                TwoActionDialog(
                    context = this,
                    title = getString(R.string.choose_another_country),
                    content = getString(R.string.alinabilece_numara_bulunamadı),
                    buttonActionText = getString(R.string.ok),
                    onDismissListener = { isFinish ->
                        if (isFinish) {
                            finish()
                        }
                    }).show()
            } else if (it.first!!.code == 200) {

                // Passes the assigned number, its dial code, name and country on to the code
                // screen, and this paywall closes after it.
                TakeCodeActivity().launch(this, it.first!!.number, it.first!!.countryPhoneCode, it.first!!.name, it.first!!.country)
                finish()

            }
        }

        // Response to getNumbers() from initUi; this is the only place paywall() is started from.
        myNumberViewModel.getNumbersResponse.observe(this) {
            if (it.second != null) {
                // On error paywall() is never called, so the buy buttons keep no listeners.
                dialog.dismiss()

                TwoActionDialog(
                    context = this,
                    title = getString(R.string.error),
                    content = getString(R.string.information_loading_a_error_occurred_occurred),
                    buttonActionText = getString(R.string.ok),
                    onDismissListener = {

                    }).show()
                return@observe
            }

            // Example: three numbers with statuses 1, 0 and 1 make successStatus 2.
            for (number in it.first!!.data) {
                if (number.successStatus == 1) {
                    successStatus++
                }
            }

            // Runs after the count so the product choice sees the final successStatus.
            paywall()

        }
    }

    /**
     * Hands the URL to whichever app handles ACTION_VIEW, usually a browser.
     */
    fun openUrl(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * Attached only after a product is chosen, so none of the three purchase buttons can reach
     * purchase() before adaptyPaywall is set.
     */
    private fun setOnClickListener() {
        binding.bClose.setOnClickListener {
            finish()
        }

        binding.tPrivacy.setOnClickListener {
            openUrl("https://numbers.example/privacy-policy.html")
        }

        binding.tTerms.setOnClickListener {
            openUrl("https://numbers.example/terms.html")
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

    /**
     * Loads the paywall for placement "main" in the device language, logs that it was shown, then
     * loads its products. Errors from the first call are ignored silently, and the processing
     * dialog stays up.
     */
    private fun paywall() {
        Adapty.getPaywall("main", Locale.getDefault().language) { result ->
            if (result is AdaptyResult.Success) {
                val paywall = result.value
                // the requested paywall
                Adapty.logShowPaywall(paywall)

                // fetch the paywall's products
                Adapty.getPaywallProducts(paywall) { productDetailsResult ->
                    if (productDetailsResult is AdaptyResult.Success) {

                        val price499 = "com.app.wabn.number1"
                        val price999 = "com.app.wabn.number2"
                        val price1499 = "com.app.wabn.number3"

                        // The caller's highPrice extra is a string tier: "0", "1" or anything
                        // else.
                        var price = intent.getStringExtra("highPrice")!!

                        // An empty tier is treated as "1", which picks the middle one-time
                        // product.
                        if (price.isEmpty()) {
                            price = 1.toString()
                        }

                        var productId = ""

                        //ONE-TIME
                        if (AdaptyUtils.getConfig().monthly == 0) {
                            // With monthly 0 the tier alone chooses: "0" gives number1, "1"
                            // number2, anything else number3.
                            when (price) {
                                "0" -> {
                                    productId = price499
                                }

                                "1" -> {
                                    productId = price999
                                }

                                else -> {
                                    productId = price1499
                                }
                            }
                        }

                        //MONTH
                        if (AdaptyUtils.getConfig().monthly == 1) {
                            // Monthly plans follow how many successful numbers the user already
                            // has. At 0, 1 or 2 they get newnumber1, 2 or 3; from 3 on, the
                            // one-time product for the price tier is used.
                            productId = when (successStatus) {
                                0 -> {
                                    "com.app.wabn.newnumber1"
                                }

                                1 -> {
                                    "com.app.wabn.newnumber2"
                                }

                                2 -> {
                                    "com.app.wabn.newnumber3"
                                }

                                else -> {
                                    when (price) {
                                        "0" -> {
                                            price499
                                        }

                                        "1" -> {
                                            price999
                                        }

                                        else -> {
                                            price1499
                                        }
                                    }
                                }
                            }
                        }

                        //WEEKLY
                        if (AdaptyUtils.getConfig().monthly == 2) {
                            // Same scheme for weekly plans with newnumber4 to 6. For example,
                            // successStatus 5 with tier "2" gives number3.
                            productId = when (successStatus) {
                                0 -> {
                                    "com.app.wabn.newnumber4"
                                }

                                1 -> {
                                    "com.app.wabn.newnumber5"
                                }

                                2 -> {
                                    "com.app.wabn.newnumber6"
                                }

                                else -> {
                                    when (price) {
                                        "0" -> {
                                            price499
                                        }

                                        "1" -> {
                                            price999
                                        }

                                        else -> {
                                            price1499
                                        }
                                    }
                                }
                            }
                        }

                        val products = productDetailsResult.value
                        // Matches productId against the first nine products by vendorProductId. If
                        // none matches, the previous adaptyPaywall is kept.
                        adaptyPaywall = if (productId == products[0].vendorProductId) {
                            products[0]
                        } else if (productId == products[1].vendorProductId) {
                            products[1]
                        } else if (productId == products[2].vendorProductId) {
                            products[2]
                        } else if (productId == products[3].vendorProductId) {
                            products[3]
                        } else if (productId == products[4].vendorProductId) {
                            products[4]
                        } else if (productId == products[5].vendorProductId) {
                            products[5]
                        } else if (productId == products[6].vendorProductId) {
                            products[6]
                        } else if (productId == products[7].vendorProductId) {
                            products[7]
                        } else if (productId == products[8].vendorProductId) {
                            products[8]
                        } else {
                            adaptyPaywall
                        }

                        Log.d(TAG, "price() called with: productDetails = ${adaptyPaywall.price}")

                        // Shows the chosen product's localized price and closes the processing
                        // dialog.
                        checkUi(adaptyPaywall.price.localizedString)

                        setOnClickListener()

                        // The buy button stays hidden until a price is known.
                        binding.bBuy.visibility = View.VISIBLE

                    } else if (productDetailsResult is AdaptyResult.Error) {
                        Log.d(TAG, "onCreate() called with: productDetails = ${productDetailsResult.error.message}")

                    }
                }
            }
        }

    }

    /**
     * The price text gets a suffix by product family: none for one-time products, " /" plus the
     * monthly or weekly string for subscriptions. Unknown ids leave the text unchanged.
     */
    private fun checkUi(price: String) {
        when (adaptyPaywall.vendorProductId) {
            "com.app.wabn.number1", "com.app.wabn.number2", "com.app.wabn.number3" -> {
                binding.bPrice.text = price
            }

            "com.app.wabn.newnumber1", "com.app.wabn.newnumber2", "com.app.wabn.newnumber3" -> {
                binding.bPrice.text = price + " /" + getString(R.string.monthly)
            }

            "com.app.wabn.newnumber4", "com.app.wabn.newnumber5", "com.app.wabn.newnumber6" -> {
                binding.bPrice.text = price + " /" + getString(R.string.weekly)

            }
        }

        dialog.dismiss()
    }

    /**
     * Each character is drawn uniformly from the ten digits, so length 16 gives a 16-digit numeric
     * string.
     */
    fun generateRandomString(length: Int): String {
        val characters = "0123456789"
        val random = Random()
        val result = StringBuilder(length)
        for (i in 0 until length) {
            result.append(characters[random.nextInt(characters.length)])
        }
        return result.toString()
    }

    /**
     * Starts the store purchase for the product chosen in paywall(). Only a successful result
     * leads on to requesting a number; errors are just logged.
     */
    private fun purchase() {
        Adapty.makePurchase(this, adaptyPaywall) { purchasingResult ->
            if (purchasingResult is AdaptyResult.Success) {
                dialog.show()
                // Random 16-digit code passed with the add-number request.
                val uniqueCode = generateRandomString(16)

                val myCountry = intent.getStringExtra("countryCode")
                // Countries listed in the Firebase config's lostCountries are replaced by its
                // localCode; any other country code is sent as given.
                val country = if (FirebaseUtils.getConfig().lostCountries.contains(myCountry)) {
                    FirebaseUtils.getConfig().localCode
                } else {
                    myCountry!!
                }

                // The request goes in with "0" and "USD" as its second and third arguments. Its
                // result comes back through numberAddResponse.
                viewModel.addNumber(
                    country, 0.toString(), "USD", uniqueCode
                )

                // Records the purchase moment after the request is sent.
                nowTime()
            }
            if (purchasingResult is AdaptyResult.Error) {
                Log.d(TAG, "value() called with: purchase = ${purchasingResult.error.message}")

            }
        }
    }

    private fun nowTime() {
        // clear() empties every key in this preferences file, not only purchase_time, before the
        // new time is stored.
        sharedPreferences.edit().remove("purchase_time").clear().apply()

        val purchaseTime = sharedPreferences.getString("purchase_time", null)
        Log.d(TAG, "onCreateView() purchaseTime $purchaseTime")

        val now = Date()
        // Formats with the default locale into the pattern year-month-day hour:minute:second.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val formattedDate = sdf.format(now)

        val editor = sharedPreferences.edit()
        editor.putString("purchase_time", formattedDate.toString())
        editor.apply()
    }


    private val PREFS_NAME = "MyPrefs"
    private val KEY_RANDOM_NUMBER = "randomNumber"
    /**
     * Shows a counter kept in preferences and stores a larger value for the next visit.
     */
    fun random() {
        sharedPreferences = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        // With nothing stored yet, 9553 is shown.
        val storedNumber = sharedPreferences.getInt(KEY_RANDOM_NUMBER, 9553)

        // nextInt's upper bound is exclusive, so the step is 100 to 150. For example, 9553 plus
        // 120 saves 9673 while the text still shows 9553.
        val incrementAmount = kotlin.random.Random.nextInt(100, 151)

        // the incremented value is saved for the next visit; the stored one is shown now
        val editor = sharedPreferences.edit()
        editor.putInt(KEY_RANDOM_NUMBER, storedNumber + incrementAmount)
        editor.apply()

        val mySpannableString = getString(R.string._x_people_are_using_it, storedNumber)
        binding.getSize.text = mySpannableString

    }

    /**
     * Starts the numbers request and fills the carousel, button title and country fields from the
     * intent's countryCode.
     */
    private fun initUi() {
        myNumberViewModel.getNumbers()


        // Carousel comments come from the Adapty remote config; the auto-scroll timer wraps over
        // this list's size.
        recyclerViewAdapter.list = (AdaptyUtils.getConfig().comments.toMutableList())
        binding.recyclerView.adapter = recyclerViewAdapter

        binding.bGetNumber.text = AdaptyUtils.getConfig().buttonTitle

        val myCountry = intent.getStringExtra("countryCode")

        CountryListUtils.loadCountryImage("$myCountry", binding.iFlag)

        binding.tCountryName.text = CountryListUtils.getLocalizedCountryName(myCountry!!)

        // Shows the country's dial code followed by a masked placeholder number.
        binding.tCountryNumber.text = CountryListUtils.findCountryData(this, myCountry)!!.dialCode + " XXXX XXXXXX"

    }

    /**
     * Requires an existing instance to call; it only builds the intent with both extras that this
     * screen reads later.
     */
    fun launch(context: Context, countryCode: String, highPrice: String) {
        val intent = Intent(context, Premium05Activity::class.java)
        intent.putExtra("countryCode", countryCode)
        intent.putExtra("highPrice", highPrice)
        context.startActivity(intent)
    }

    private fun initSnapHelper() {
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.recyclerView)

        // PagerSnapHelper makes each swipe settle on one comment, and the listener reports the
        // snapped position to onRecyclerViewPositionChanged.
        val onScrollListener = SnapOnScrollListener(snapHelper, SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL, ::onRecyclerViewPositionChanged)
        binding.recyclerView.addOnScrollListener(onScrollListener)
    }

    internal fun onRecyclerViewPositionChanged(position: Int) {
        scrollIndex = position
    }

    private val animationDuration = 900L

    /**
     * Two scale animations restart each other from their end callbacks, so the continue button
     * pulses until the activity goes away.
     */
    private fun buttonAnimation() {
        handler.post {
            val beatAnimation1 = createScaleAnimation(1.0f, 1.05f, 1.0f, 1.05f, animationDuration)
            val beatAnimation2 = createScaleAnimation(1.05f, 1.0f, 1.05f, 1.0f, animationDuration - 400)

            // This overrides the constructor durations, so each half of the beat lasts 450 ms.
            beatAnimation1.duration = animationDuration / 2
            beatAnimation1.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}

                override fun onAnimationEnd(animation: Animation?) {
                    binding.bContinue.startAnimation(beatAnimation2)
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })

            beatAnimation2.duration = animationDuration / 2
            beatAnimation2.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}

                override fun onAnimationEnd(animation: Animation?) {
                    binding.bContinue.startAnimation(beatAnimation1)
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })

            binding.bContinue.startAnimation(beatAnimation1)
        }
    }

    private val handler = Handler(Looper.getMainLooper())

    /**
     * The pivot sits at 30% of the view's width and height, and fillAfter holds the final scale
     * until the next animation starts.
     */
    private fun createScaleAnimation(
        fromX: Float, toX: Float, fromY: Float, toY: Float, duration: Long
    ): ScaleAnimation {
        return ScaleAnimation(
            fromX, toX, fromY, toY, Animation.RELATIVE_TO_SELF, 0.3f, Animation.RELATIVE_TO_SELF, 0.3f
        ).apply {
            this.duration = duration
            fillAfter = true
        }
    }
}
