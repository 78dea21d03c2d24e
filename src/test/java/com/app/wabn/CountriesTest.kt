/*
 * Robolectric tests of the virtual-number country screen and the country bottom sheet against a
 * local backend. They cover how the countries are merged and ordered, search, and the rate step
 * before a number is taken. They also check the dialogs shown when number-add or get-extra refuses
 * and that the progress dialog never stays up. The @After method stops the server and resets the
 * rate setting so that no test sees another test's state.
 */
package com.app.wabn

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.app.wabn.ui.bottomSheetDialog.VirtualNumberBottomSheetDialog
import com.app.wabn.ui.bottomSheetDialog.adapter.VirtualNumberBottomSheetDialogAdapter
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
class CountriesTest {
    private val server = startBackend()

    @After
    fun stop() {
        server.stop()
        rate(null)
    }

    /**
     * True while any ProcessingDialog is still on screen; each failure path must leave this false.
     */
    private fun processingShows() = org.robolectric.shadows.ShadowDialog.getShownDialogs()
        .any { it is com.app.wabn.ui.dialog.ProcessingDialog && it.isShowing }

    /**
     * Takes a supplier because the sheet's list exists only after its view is created. It waits
     * for the first rows and returns the adapter with its type.
     */
    private fun loaded(list: () -> RecyclerView?): VirtualNumberBottomSheetDialogAdapter {
        waitUntil { (list()?.adapter?.itemCount ?: 0) > 0 }
        return list()!!.adapter as VirtualNumberBottomSheetDialogAdapter
    }

    @Test
    fun allCountriesMergesLocalOnesPutsPopularFirstAndSearches() {
        afterSplash(server)
        rate(3)
        val activity = Robolectric.buildActivity(VirtualNumberActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)!!
        val adapter = loaded { list }
        // The popular countries come first in the backend's order, and only they have the populer
        // flag set.
        assertEquals(listOf("US", "DE", "GB"), adapter.list.take(3).map { it.code })
        assertTrue(adapter.list.take(3).all { it.populer } && adapter.list.drop(3).none { it.populer })
        // local_country adds Turkey; its US entry loses to the backend's.
        assertEquals("TR", adapter.list.last().code)
        assertEquals(1, adapter.list.count { it.code == "US" })

        // The search leaves only Germany, so position 0 in the clicks below is DE.
        activity.findViewById<EditText>(R.id.etSearch)!!.setText("germ")
        assertEquals(1, adapter.itemCount)
        // With rate 3 the first pick only opens the store; the next one takes the number.
        list.clickAt(0)
        assertEquals("market://details?id=com.app.wabn", awaitStarted().dataString)
        // Gives any later start time to arrive, so the null check below really shows that nothing
        // else was started.
        Thread.sleep(300)
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        assertEquals(null, nextStarted())
        list.clickAt(0)
        val started = awaitStarted()
        assertEquals(TakeCodeActivity::class.java.name, started.component!!.className)
        assertEquals("DE", started.getStringExtra("code"))
        // The activity finishes after it hands the number over to TakeCodeActivity.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun numberAddRefusalsShowChooseAnotherCountry() {
        val token = afterSplash(server)
        val activity = Robolectric.buildActivity(VirtualNumberActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)!!
        loaded { list }
        // Another newly registered device takes France's number, so France has nothing left to
        // give.
        post(server, "number-add", """{"country":"FR"}""", register(server))
        // France now refuses because its pool is empty, and XX refuses because it isn't served.
        // The wait also needs a new countryResponse, so an earlier dialog can't satisfy it.
        for (country in listOf("FR", "XX")) {
            val shown = activity.viewModel.countryResponse.value
            activity.viewModel.addNumber(country, "0", "USD", "")
            waitUntil { latestDialog()?.findViewById<View>(R.id.tTitle) != null && activity.viewModel.countryResponse.value !== shown }
            assertEquals(activity.getString(R.string.choose_another_country), latestDialog()!!.text(R.id.tTitle))
            latestDialog()!!.dismiss()
        }
        // This device takes Germany's number first, so its own next add, for US, is refused in the
        // same way. No activity is started and no progress dialog is left up.
        post(server, "number-add", """{"country":"DE"}""", token)
        activity.viewModel.addNumber("US", "0", "USD", "")
        waitUntil { latestDialog()?.isShowing == true && latestDialog()?.findViewById<View>(R.id.tTitle) != null }
        assertEquals(activity.getString(R.string.choose_another_country), latestDialog()!!.text(R.id.tTitle))
        assertEquals(null, nextStarted())
        assertTrue(!processingShows())
        latestDialog()!!.dismiss()

        // OK on a refusal loads the second list, whose picks still ask get-extra (process 1: a
        // number waits).
        val shown = activity.viewModel.countryResponse.value
        activity.viewModel.addNumber("XX", "0", "USD", "")
        waitUntil { latestDialog()?.isShowing == true && latestDialog()?.findViewById<View>(R.id.tTitle) != null && activity.viewModel.countryResponse.value !== shown }
        latestDialog()!!.findViewById<View>(R.id.bPositive)!!.performClick()
        // Waits until the second list has arrived before tapping a row of it.
        waitUntil { activity.viewModel.countryResponseGetTwo.value != null }
        list.clickAt(0)
        waitUntil { latestDialog()?.isShowing == true && latestDialog()?.findViewById<View>(R.id.tMessage) != null }
        assertEquals(activity.getString(R.string.progress_error), latestDialog()!!.text(R.id.tMessage))
        assertTrue(!processingShows())

        // A failed request also lets go of the processing dialog.
        server.stop()
        activity.viewModel.addNumber("US", "0", "USD", "")
        waitUntil { latestDialog()?.text(R.id.tMessage) == activity.getString(R.string.information_loading_a_error_occurred_occurred) }
        assertTrue(!processingShows())
    }

    @Test
    fun searchBeforeTheListLoadsDoesNothing() {
        afterSplash(server)
        // The server stops before the activity is built, so the list never loads. Typing into
        // search then changes nothing, and the load-error dialog still appears.
        server.stop()
        val activity = Robolectric.buildActivity(VirtualNumberActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.etSearch)!!.setText("germ")
        waitUntil { latestDialog()?.findViewById<View>(R.id.tMessage) != null }
    }

    @Test
    fun countrySheetListsCountriesAndAPickTakesANumber() {
        afterSplash(server)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Shown through MainActivity's fragment manager; the list is reached through the sheet's
        // view, which exists only after the sheet is created.
        val sheet = VirtualNumberBottomSheetDialog()
        sheet.show(main.supportFragmentManager, null)
        val list = { sheet.view?.findViewById<RecyclerView>(R.id.recyclerView) }
        val adapter = loaded(list)
        assertEquals(listOf("US", "DE", "GB"), adapter.list.take(3).map { it.code })
        // With US, DE and GB first, position 1 is Germany.
        list()!!.clickAt(1)
        val started = awaitStarted()
        assertEquals(TakeCodeActivity::class.java.name, started.component!!.className)
        assertEquals("DE", started.getStringExtra("code"))
    }
}
