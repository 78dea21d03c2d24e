/*
 * Exercises the paywall screens against the local backend and the Adapty settings from the
 * adapty.json resource. adaptyConfig copies those settings with changed remote-config values into
 * a temporary file, named by the adapty.settings system property. stop clears that property,
 * resets the paid answer and calls AdaptyUtils.paywall again, so the next test starts from the
 * packaged settings. open builds the paywall for Germany and returns only once its Buy button is
 * visible. The billing outcome is set with Adapty.answerPaidForTest, and a purchase reaches the
 * backend only when billing answers paid.
 */
package com.app.wabn

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.adapty.Adapty
import com.app.wabn.ui.premium.Premium03Activity
import com.app.wabn.ui.premium.Premium05Activity
import com.app.wabn.ui.takeCodeActivity.TakeCodeActivity
import com.app.wabn.utils.AdaptyUtils
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PaywallTest {
    private val server = startBackend()

    @Before
    fun frames() {
        // The Buy button pulses for ever: frames come only as the clock moves, not all at once.
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun stop() {
        server.stop()
        Adapty.answerPaidForTest(false)
        System.clearProperty("adapty.settings")
        AdaptyUtils.paywall()
    }

    /** Points the Adapty stand-in at a copy of its settings with these remote-config values. */
    private fun adaptyConfig(vararg values: Pair<String, Int>) {
        // The packaged settings are read afresh on every call, so each call starts from the file
        // plus only its own pairs. For example, monthly 1 after monthly 2 does not keep the 2.
        val settings = Adapty::class.java.getResourceAsStream("/adapty.json")!!.reader().use { JsonParser.parseReader(it).asJsonObject }
        val config = settings.getAsJsonObject("placements").getAsJsonObject("main").getAsJsonObject("remote_config")
        values.forEach { (key, value) -> config.addProperty(key, value) }
        // Every call writes a new temporary file, and deleteOnExit removes these files only when
        // the JVM exits.
        val file = File.createTempFile("adapty", ".json").apply { writeText(settings.toString()); deleteOnExit() }
        System.setProperty("adapty.settings", file.path)
        // Called after the property changes, just as stop calls it after clearing the property.
        AdaptyUtils.paywall()
    }

    /**
     * highPrice travels as a string extra. The wait covers the Buy button, which becomes visible
     * only after the screen has finished loading.
     */
    private fun open(highPrice: String = "1"): Premium03Activity {
        val intent = Intent(app, Premium03Activity::class.java).putExtra("countryCode", "DE").putExtra("highPrice", highPrice)
        return Robolectric.buildActivity(Premium03Activity::class.java, intent).setup().get().also { paywall ->
            waitUntil { paywall.findViewById<View>(R.id.bBuy)!!.visibility == View.VISIBLE }
        }
    }

    private fun Premium03Activity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    @Test
    fun paywallShowsCountryConfigAndPriceAndBuysOnlyWhenPaid() {
        val token = afterSplash(server)
        val paywall = open()
        assertEquals("Germany", paywall.text(R.id.tCountryName))
        assertEquals("+49 XXXX XXXXXX", paywall.text(R.id.tCountryNumber))
        assertEquals("Get your number", paywall.text(R.id.bGetNumber))
        assertEquals(3, paywall.findViewById<RecyclerView>(R.id.recyclerView)!!.adapter!!.itemCount)
        assertEquals("$7.99", paywall.text(R.id.bPrice))
        // The user count is 9553 on the first open. On a second open it falls anywhere in
        // 9653..9703, so the test checks only that range.
        assertEquals("9553 people are using it", paywall.text(R.id.getSize))
        assertEquals(true, open().text(R.id.getSize).removeSuffix(" people are using it").toInt() in 9653..9703)
        // Close stays hidden at first and appears only after three seconds of clock.
        assertEquals(View.GONE, paywall.findViewById<View>(R.id.bClose)!!.visibility)
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertEquals(View.VISIBLE, paywall.findViewById<View>(R.id.bClose)!!.visibility)

        // Billing answers unpaid: nothing is bought and no number is asked for.
        paywall.findViewById<View>(R.id.bBuy)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertNull(nextStarted())
        // The device's number list is still the empty JSON answer, so no number-add request was
        // made.
        assertEquals("""{"code":200,"status":true,"data":[]}""", get(server, "get-numbers", token))

        // With billing answering paid, Buy takes a number and, after the network answer, opens the
        // code screen. It also stores purchase_time, which the My numbers list uses for its
        // 15-minute window.
        Adapty.answerPaidForTest(true)
        paywall.findViewById<View>(R.id.bBuy)!!.performClick()
        assertEquals(TakeCodeActivity::class.java.name, awaitStarted().component!!.className)
        assertNotNull(app.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getString("purchase_time", null))

    }

    @Test
    fun closingThePaywallStopsItsCarousel() {
        afterSplash(server)
        // Other timers of the app may end meanwhile, so the paywall's own thread is followed.
        val timers = { Thread.getAllStackTraces().keys.filter { it.name.startsWith("Timer-") }.toSet() }
        val before = timers()
        val paywall = Robolectric.buildActivity(Premium03Activity::class.java,
            Intent(app, Premium03Activity::class.java).putExtra("countryCode", "DE").putExtra("highPrice", "1")).setup()
        val carousel = (timers() - before).single()
        // Destroying the screen has to cancel its timer so the thread ends. The wait fails after
        // ten seconds if the thread keeps running.
        paywall.pause().stop().destroy()
        waitUntil { !carousel.isAlive }
    }

    @Test
    fun productFollowsMonthlyHighPriceAndSuccessfulNumbers() {
        val token = afterSplash(server)
        // The expected prices are as follows: highPrice 2 gives 12.99; remote monthly 2 gives a
        // weekly 3.99 product; and once the device has a successful number, monthly 1 gives a
        // monthly 14.99 product.
        assertEquals("$12.99", open(highPrice = "2").text(R.id.bPrice))
        adaptyConfig("monthly" to 2)
        assertEquals("$3.99 /weekly", open().text(R.id.bPrice))

        post(server, "number-add", """{"country":"US"}""", token)
        // The SMS is addressed by number, so it makes the number just taken successful only when
        // number-add handed out this number.
        post(server, "sms", """{"number":"2025550101","text":"123-456"}""")
        adaptyConfig("monthly" to 1)
        assertEquals("$14.99 /monthly", open().text(R.id.bPrice))
    }

    @Test
    fun paywallTypeChoosesTheScreen() {
        // Any activity works as the context for starting the paywall. With the packaged settings
        // the chosen screen is Premium03, and paywall_type 3 switches it to Premium05.
        val home = Robolectric.buildActivity(com.app.wabn.ui.HowToUseActivity::class.java).setup().get()
        AdaptyUtils.getAdaptyConfig(home, "DE", "")
        assertEquals(Premium03Activity::class.java.name, nextStarted()!!.component!!.className)
        adaptyConfig("paywall_type" to 3)
        AdaptyUtils.getAdaptyConfig(home, "DE", "")
        assertEquals(Premium05Activity::class.java.name, nextStarted()!!.component!!.className)
    }
}
