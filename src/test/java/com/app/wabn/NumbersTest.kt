/*
 * Drives the number screens against a local backend. Each test takes a number through the
 * backend's number-add endpoint, opens the screens that Robolectric builds, and posts SMS texts or
 * error reports to the backend. These move the number from waiting to successful or unsuccessful.
 * The Robolectric main looper is advanced by hand, both for the countdown clock and, through
 * waitUntil, for answers that arrive on network threads. Each test gets a fresh backend from the
 * field initializer, and stop ends it, so numbers never carry over from one test to the next.
 */
package com.app.wabn

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.wabn.ui.HowToUseActivity
import com.app.wabn.ui.smsdetail.SmsDetailActivity
import com.app.wabn.ui.takeCodeActivity.TakeCodeActivity
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class NumbersTest {
    /**
     * JUnit builds a new instance for every test, so every test starts its own backend here, and
     * the After method stops it.
     */
    private val server = startBackend()

    @After
    fun stop() = server.stop()

    /**
     * Asks the backend for a number in the given country, using this device's token, and returns
     * the number field of the JSON answer. A failing request throws from post, which fails the
     * test.
     */
    private fun takeNumber(token: String, country: String = "DE") =
        JsonParser.parseString(post(server, "number-add", """{"country":"$country"}""", token)).asJsonObject["number"].asString

    /**
     * Builds the code screen through create, start and resume, with the extras it reads for a
     * German number. Tests that need to pause, destroy or recreate the screen keep the controller.
     */
    private fun takeCodeController(number: String) = Robolectric.buildActivity(TakeCodeActivity::class.java,
        Intent(app, TakeCodeActivity::class.java).putExtra("number", number)
            .putExtra("countryPhoneCode", "49").putExtra("name", "Germany").putExtra("code", "DE")).setup()

    private fun takeCode(number: String): TakeCodeActivity = takeCodeController(number).get()

    /**
     * The !! fails the test at once when the id is missing from the layout.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /**
     * Reads the first item of the primary clip, which is what the copy buttons write. It throws if
     * nothing has been copied yet.
     */
    private val clipboard get() = app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString()

    @Test
    fun takeCodeShowsTheSmsOnceItArrivesAndCopies() {
        val number = takeNumber(afterSplash(server))
        val screen = takeCode(number)
        val root = screen.binding.root
        // The number line joins the countryPhoneCode extra and the number with a space.
        assertEquals("49 $number", root.text(R.id.tNumber))
        assertEquals("Germany", root.text(R.id.tCountryName))
        // Five seconds of clock pass with no SMS, so the countdown is still showing while the
        // screen polls.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        assertEquals(View.VISIBLE, screen.binding.linearCountdown.visibility)

        // The SMS is posted without a token. The screen sees it only on a later poll, so the wait
        // keeps moving the clock one second at a time until the code button appears.
        post(server, "sms", """{"number":"$number","text":"WhatsApp code 123-456"}""")
        waitUntil { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); screen.binding.bNumberCode.visibility == View.VISIBLE }
        assertEquals("WhatsApp code 123-456", screen.binding.bNumberCode.text.toString())
        assertEquals(View.GONE, screen.binding.linearCountdown.visibility)

        // Tapping the code copies the SMS text and shows the copied toast. The copy button next to
        // the number copies the number as shown, with the phone code in front.
        screen.binding.bNumberCode.performClick()
        assertEquals("WhatsApp code 123-456", clipboard)
        assertEquals(screen.getString(R.string.copied), ShadowToast.getTextOfLatestToast())
        screen.binding.bNUmberCopy.performClick()
        assertEquals("49 $number", clipboard)

        // How-to-use opens its own screen, while back goes to the main screen and finishes this
        // one.
        screen.binding.tHowToUse.performClick()
        assertEquals(HowToUseActivity::class.java.name, nextStarted()!!.component!!.className)
        screen.binding.bBack.performClick()
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)
        assertTrue(screen.isFinishing)

        // The poll ended with the code, so a backend that is gone shows no error.
        server.stop()
        // Three rounds of six clock seconds, with real sleeps between them, give any leftover poll
        // both clock time and thread time to fail. A poll that was still running would have shown
        // its error dialog by now.
        repeat(3) { ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS); Thread.sleep(300) }
        ShadowLooper.idleMainLooper()
        assertEquals(null, latestDialog())
    }

    @Test
    fun countdownSurvivesLeavingTheScreen() {
        val number = takeNumber(afterSplash(server))
        // Only the number extra is passed here, which is enough for the countdown.
        val first = Robolectric.buildActivity(TakeCodeActivity::class.java,
            Intent(app, TakeCodeActivity::class.java).putExtra("number", number)).setup()
        // After 61 seconds the 15-minute countdown reads 13:59, so the minutes field starts with
        // "13 : 5".
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS)
        assertTrue(first.get().binding.tCountdownMinutes.text.startsWith("13 : 5"))
        // The full pause, stop and destroy path runs, so the next screen is a new instance that
        // keeps nothing in memory from the first.
        first.pause().stop().destroy()
        val again = takeCodeController(number)
        // One more second passes. The field still reads 13:5x and not 14:59, which it would if the
        // countdown had restarted.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // Restored from the time saved on pause, not restarted at 15 minutes.
        assertTrue(again.get().binding.tCountdownMinutes.text.startsWith("13 : 5"))

        // Once the code arrived, the next screen starts again at 15 minutes.
        post(server, "sms", """{"number":"$number","text":"code 1"}""")
        waitUntil { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); again.get().binding.bNumberCode.visibility == View.VISIBLE }
        again.pause().stop().destroy()
        val next = takeCode(number)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // A fresh 15 minutes less the one idled second gives 14:59.
        assertTrue(next.binding.tCountdownMinutes.text.startsWith("14 : 5"))
    }

    @Test
    fun reportingAProblemMarksTheNumberUnsuccessful() {
        val token = afterSplash(server)
        val number = takeNumber(token)
        val controller = takeCodeController(number)
        // Problem opens a sheet. Idling lets its fragment transaction run before the recreate.
        controller.get().binding.bProblem.performClick()
        ShadowLooper.idleMainLooper()
        // The open sheet is re-created with the screen, still for this number.
        controller.recreate()
        // After recreate, the sheet is the last fragment of the new activity's manager, and its
        // not-SMS option is tapped in its restored view.
        val sheet = controller.get().supportFragmentManager.fragments.last() as androidx.fragment.app.DialogFragment
        sheet.requireView().findViewById<View>(R.id.bNotSms)!!.performClick()
        // The report goes over the network, and the result dialog with a title appears only when
        // the answer arrives.
        waitUntil { latestDialog()?.findViewById<View>(R.id.tTitle) != null }
        // The device's first number now has success_status 0 in the backend's list.
        assertEquals(0, JsonParser.parseString(get(server, "get-numbers", token)).asJsonObject["data"].asJsonArray[0].asJsonObject["success_status"].asInt)
    }

    @Test
    fun myNumbersShowStatusesAndRouteTaps() {
        val token = afterSplash(server)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // With no numbers yet, the My numbers page shows its empty placeholder once the list has
        // loaded.
        main.findViewById<View>(R.id.bMyNumber)!!.performClick()
        val noItem = { main.findViewById<View>(R.id.lNoItem) }
        waitUntil { noItem()?.visibility == View.VISIBLE }

        // Three numbers are set up, one in each state: the US number gets an SMS, the FR number is
        // reported without an SMS, and the DE number is left waiting.
        val waiting = takeNumber(token, "US")
        post(server, "sms", """{"number":"$waiting","text":"code"}""")
        val failed = takeNumber(token, "FR")
        post(server, "error-sms", """{"number":"$failed"}""", token)
        takeNumber(token, "DE")
        main.findViewById<View>(R.id.bMyNumber)!!.performClick()
        // The RecyclerView is looked up in the same parent as the placeholder, so it is the list
        // of the My numbers page.
        val list = (noItem()!!.parent as View).findViewById<RecyclerView>(R.id.recyclerView)!!
        // The list reloads when the page resumes.
        main.supportFragmentManager.fragments.first { it is com.app.wabn.ui.home.MyNumberFragment }.onResume()
        waitUntil { list.childCount == 3 }
        assertEquals(View.GONE, noItem()!!.visibility)
        // Rows keep the order in which the numbers were taken. The third row shows the German
        // number with a plus and its phone code.
        assertEquals(listOf("Successful", "Unsuccessful", "Waiting"), list.texts(R.id.tCate))
        assertEquals("+49 15123456701", list.texts(R.id.tCountryNumber)[2])

        // A waiting row reopens the code screen, and an unsuccessful row opens the SMS detail with
        // successStatus as the string "0".
        list.clickAt(2)
        assertEquals(TakeCodeActivity::class.java.name, nextStarted()!!.component!!.className)
        list.clickAt(1)
        val detail = nextStarted()!!
        assertEquals(SmsDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("0", detail.getStringExtra("successStatus"))

        // A number still waiting 16 minutes after the stored purchase time shows as unsuccessful.
        val sixteenMinutesAgo = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis() - 16 * 60_000))
        app.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit().putString("purchase_time", sixteenMinutesAgo).commit()
        list.adapter!!.notifyDataSetChanged()
        waitUntil { list.texts(R.id.tCate)[2] == "Unsuccessful" }
    }

    /**
     * Opens the SMS detail for a German number. The screen fills itself in after setup, once the
     * backend answers.
     */
    private fun smsDetail(number: String) = Robolectric.buildActivity(SmsDetailActivity::class.java,
        Intent(app, SmsDetailActivity::class.java).putExtra("number", number).putExtra("phoneCode", "49")
            .putExtra("countryName", "Germany").putExtra("country", "DE")).setup().get()

    @Test
    fun smsDetailShowsTheCodeOrTheFailure() {
        val token = afterSplash(server)
        val received = takeNumber(token)
        post(server, "sms", """{"number":"$received","text":"code 111-222"}""")
        val ok = smsDetail(received)
        val okCopy = ok.findViewById<com.google.android.material.button.MaterialButton>(R.id.bNUmberCopy)!!
        // The test waits for the number line to read +49 and the number, because the fields are
        // set only after the network answer.
        waitUntil { ok.window.decorView.text(R.id.tNumber) == "+49 $received" }
        assertEquals("code 111-222", ok.window.decorView.text(R.id.bNumberCode))
        assertTrue(okCopy.isEnabled)
        okCopy.performClick()
        assertEquals("+49 $received", clipboard)

        // For a second number that was reported without an SMS, the detail hides the code,
        // disables the copy button and labels it Unsuccessful.
        val failed = takeNumber(token)
        post(server, "error-sms", """{"number":"$failed"}""", token)
        val bad = smsDetail(failed)
        val badCopy = bad.findViewById<com.google.android.material.button.MaterialButton>(R.id.bNUmberCopy)!!
        waitUntil { !badCopy.isEnabled }
        assertEquals(View.GONE, bad.findViewById<View>(R.id.bNumberCode)!!.visibility)
        assertEquals("Unsuccessful", badCopy.text.toString())
        assertFalse(badCopy.isEnabled)
    }
}
