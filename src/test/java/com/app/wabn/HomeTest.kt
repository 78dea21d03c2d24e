/*
 * Robolectric tests of MainActivity's home page against a local backend. They cover the popular
 * list and the regional lists, the load-error dialog, and what a country tap can lead to. A tap
 * can open TakeCodeActivity, the store link or the rate dialog, the choose-another-country or
 * progress-error dialog, or the paywall. The tap helper stores the intent it saw in the `started`
 * field, and each test resets that field before a tap whose result must not be mixed up with an
 * earlier one.
 */
package com.app.wabn

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.wabn.ui.premium.Premium03Activity
import com.app.wabn.ui.takeCodeActivity.TakeCodeActivity
import com.app.wabn.ui.virtualNumber.VirtualNumberActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val server = startBackend()

    @After
    fun stop() {
        server.stop()
        rate(null)
    }

    /**
     * Waits until a regional list has rows, which happens only once the home data has arrived and
     * been laid out.
     */
    private fun home(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { main ->
        waitUntil { main.findViewById<RecyclerView>(R.id.recyclerViewAustralia)!!.childCount > 0 }
    }

    private fun MainActivity.list(id: Int) = findViewById<RecyclerView>(id)!!

    @Test
    fun homeShowsPopularAndTheFiveRegions() {
        afterSplash(server)
        val main = home()
        // The popular list has 4 rows, and the first three names are checked in order. America
        // also has 4 rows, and its last row is the See all tile.
        assertEquals(4, main.list(R.id.recyclerView).adapter!!.itemCount)
        assertEquals(listOf("United States", "Germany", "France"), main.list(R.id.recyclerView).texts(R.id.tCountryName).take(3))
        assertEquals(listOf("South Africa", "Nigeria", "Egypt"), main.list(R.id.recyclerViewAfrica).texts(R.id.tCountryName))
        assertEquals(4, main.list(R.id.recyclerViewAmerica).adapter!!.itemCount)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.tAustralia)!!.visibility)

        val america = main.list(R.id.recyclerViewAmerica)
        assertEquals("See all", america.texts(R.id.tCountryName).last())
        // Position 3 is See all, which opens the full country list instead of taking a number.
        america.clickAt(3)
        assertEquals(VirtualNumberActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun homeLoadErrorShowsTheErrorDialog() {
        afterSplash(server)
        server.stop()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { latestDialog()?.findViewById<View>(R.id.tMessage) != null }
        assertEquals(main.getString(R.string.information_loading_a_error_occurred_occurred), latestDialog()!!.text(R.id.tMessage))

        // A new view of the page observes alone: the kept error and its own reload show one dialog each.
        val errors = { org.robolectric.shadows.ShadowDialog.getShownDialogs().count { it.findViewById<View>(R.id.tMessage) != null } }
        // Detaching and reattaching the page recreates its view. The error count must rise by
        // exactly 2, so the old view's observer must not add a third dialog.
        val before = errors()
        val page = main.supportFragmentManager.fragments.first { it is com.app.wabn.ui.home.HomeFragment }
        main.supportFragmentManager.beginTransaction().detach(page).commitNow()
        main.supportFragmentManager.beginTransaction().attach(page).commitNow()
        waitUntil { errors() >= before + 2 }
        assertEquals(before + 2, errors())
    }

    @Test
    fun tappingACountryTakesANumberAndOpensTakeCode() {
        afterSplash(server)
        // Position 1 of the popular list is Germany. The extras carry the number that was taken,
        // Germany's dial code and its country code.
        home().list(R.id.recyclerView).clickAt(1)
        val started = awaitStarted()
        assertEquals(TakeCodeActivity::class.java.name, started.component!!.className)
        assertEquals("15123456701", started.getStringExtra("number"))
        assertEquals("49", started.getStringExtra("countryPhoneCode"))
        assertEquals("DE", started.getStringExtra("code"))
    }

    /**
     * Set inside tap's wait condition and returned by tap; tests reset it to null so an earlier
     * start isn't returned again.
     */
    private var started: android.content.Intent? = null

    @Test
    fun rateSendsATapToTheStoreARatingOrANumber() {
        afterSplash(server)
        rate(3)
        val main = home()
        // With rate 3, the first tap starts the store link instead of taking a number.
        assertEquals("market://details?id=com.app.wabn", tap(main, R.id.recyclerView, 1)!!.dataString)
        // The first tap only opens the store.
        Thread.sleep(300)
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        assertEquals(null, nextStarted())
        // The store link is shown once; the next tap goes straight to get-extra and takes a number.
        started = null
        assertEquals(TakeCodeActivity::class.java.name, tap(main, R.id.recyclerView, 1)!!.component!!.className)

        // Clearing the user-selected flag lets the rate step apply again, this time with rate 2.
        com.app.wabn.utils.Prefs(app).setUserSelected(false)
        rate(2)
        main.list(R.id.recyclerView).clickAt(0)
        // The rate dialog stands in for get-extra: no number is asked for. (Its button starts Play's
        // review flow, which needs the Play Store app.)
        assertEquals("Rate us", latestDialog()!!.text(R.id.tTitle))
        assertEquals("Do you like the app? Rate it on the store.", latestDialog()!!.text(R.id.tMessage))
        // Pressing the button starts no activity and takes no number here.
        latestDialog()!!.findViewById<View>(R.id.bPositive)!!.performClick()
        Thread.sleep(300)
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        assertEquals(null, nextStarted())

        // Rate 1's review can't be asked for here, so the tap goes to get-extra (a number waits).
        rate(1)
        started = null
        assertEquals(null, tap(main, R.id.recyclerView, 0))
        // The progress error means get-extra refused, because this device's number is still
        // waiting.
        assertEquals(main.getString(R.string.progress_error), latestDialog()!!.text(R.id.tMessage))
    }

    /**
     * Taps a row, then waits for either a started activity or a showing dialog with a title.
     * Returns that activity's intent, or null if a dialog came instead. Because && binds tighter
     * than ||, a dialog counts only when it is both showing and titled.
     */
    private fun tap(main: MainActivity, list: Int, position: Int): android.content.Intent? {
        main.list(list).clickAt(position)
        waitUntil { nextStarted()?.also { started = it } != null || latestDialog()?.isShowing == true && latestDialog()?.findViewById<View>(R.id.tTitle) != null }
        return started
    }

    @Test
    fun getExtraAndNumberAddBranches() {
        val token = afterSplash(server)
        val main = home()
        // A country the backend doesn't serve (301) and one whose pool is empty (204).
        assertEquals(null, tap(main, R.id.recyclerViewAsia, 2))
        assertEquals(main.getString(R.string.choose_another_country), latestDialog()!!.text(R.id.tTitle))
        latestDialog()!!.dismiss()
        // Another device takes France's only number, so the Europe tap below is refused because
        // the pool is empty.
        post(server, "number-add", """{"country":"FR"}""", register(server))
        assertEquals(null, tap(main, R.id.recyclerViewEurpa, 1))
        assertEquals(main.getString(R.string.choose_another_country), latestDialog()!!.text(R.id.tTitle))
        latestDialog()!!.dismiss()

        // Canada is listed in lost_countries, so the number comes from local_code (US).
        assertEquals("US", tap(main, R.id.recyclerViewAmerica, 1)!!.getStringExtra("code"))
        started = null

        // A number still waiting: get-extra's process 1 stops with the progress error.
        assertEquals(null, tap(main, R.id.recyclerView, 0))
        assertEquals(main.getString(R.string.progress_error), latestDialog()!!.text(R.id.tMessage))
        latestDialog()!!.dismiss()

        // Once no number waits and the free one is used, get-extra's data 0 opens the paywall.
        post(server, "error-sms", """{"number":"2025550101"}""", token)
        // error-sms for the waiting number clears it, so this tap reaches the branch that opens
        // the paywall.
        assertEquals(Premium03Activity::class.java.name, tap(main, R.id.recyclerView, 0)!!.component!!.className)
    }
}
