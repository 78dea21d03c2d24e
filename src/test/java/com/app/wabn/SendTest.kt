/*
 * Covers the screens that need no backend: the Send page of the main screen, the country picker,
 * the home page's settings sheet and the how-to-use animation. page switches the main screen to a
 * bottom page by tapping its button, then returns the view of the first fragment of the given type
 * once the looper has run the switch. Started activities are read with nextStarted, which consumes
 * each intent it returns. Picker results are fed back with receiveResult, carrying a
 * CountryListModelItem as JSON in the data extra.
 */
package com.app.wabn

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.model.LottieCompositionCache
import com.app.wabn.ui.HowToUseActivity
import com.app.wabn.ui.countryPicker.CountryPickerActivity
import com.app.wabn.ui.home.HomeFragment
import com.app.wabn.ui.home.SendFragment
import com.app.wabn.utils.UUIDUtils
import com.app.wabn.utils.countryPicker.CountryListModel
import com.freshchat.consumer.sdk.Freshchat
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SendTest {

    private fun page(main: MainActivity, button: Int, type: Class<*>): View {
        main.findViewById<View>(button)!!.performClick()
        // Idling runs the fragment transaction that the click posted. Without it, the fragment may
        // be missing or have no view yet.
        ShadowLooper.idleMainLooper()
        return main.supportFragmentManager.fragments.first { type.isInstance(it) }.requireView()
    }

    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    @Test
    fun sendOpensWhatsAppWithTheFormattedNumberAndThePickedCountry() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val send = page(main, R.id.bSend, SendFragment::class.java)
        // The country starts as +1, so the number is formatted in US style.
        assertEquals("+1", send.text(R.id.tphoneCountryCode))

        send.findViewById<View>(R.id.bCountine)!!.performClick()
        // An empty number shows the dialog instead of starting anything.
        assertEquals(app.getString(R.string.you_can_not_empty_the_number), latestDialog()!!.text(R.id.tMessage))

        send.findViewById<EditText>(R.id.etPhoneNumber)!!.setText("2025550123")
        // Formatting is applied while the text is set. The send link uses the formatted number
        // unchanged, placed after the plus and the country code.
        assertEquals("(202) 555-0123", send.text(R.id.etPhoneNumber))
        send.findViewById<View>(R.id.bCountine)!!.performClick()
        assertEquals("https://api.whatsapp.com/send?phone=+1(202) 555-0123", nextStarted()!!.dataString)

        send.findViewById<View>(R.id.bSelectedCountry)!!.performClick()
        val picker = nextStarted()!!
        assertEquals(CountryPickerActivity::class.java.name, picker.component!!.className)
        val germany = Gson().toJson(CountryListModel.CountryListModelItem("DE", "+49", "Germany"))
        // The result carries the pick as JSON in the data extra, and the page shows the picked
        // code as soon as the result arrives.
        shadowOf(main).receiveResult(picker, Activity.RESULT_CANCELED, Intent().putExtra("data", germany))
        assertEquals("+49", send.text(R.id.tphoneCountryCode))
    }

    @Test
    fun pickerListsSearchesAndReturnsThePick() {
        val picker = Robolectric.buildActivity(CountryPickerActivity::class.java).setup().get()
        val list = picker.findViewById<RecyclerView>(R.id.recyclerView)!!
        // The full list holds more than 240 countries. The search filters the list as its text
        // changes, and "germ" leaves a single row.
        assertTrue(list.adapter!!.itemCount > 240)
        picker.findViewById<EditText>(R.id.etSearch)!!.setText("germ")
        assertEquals(1, list.adapter!!.itemCount)
        // Tapping a row finishes the picker with the row's item as JSON under data, and decoding
        // that JSON gives back an equal item.
        list.clickAt(0)
        assertTrue(picker.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).resultCode)
        val picked = Gson().fromJson(shadowOf(picker).resultIntent.getStringExtra("data"), CountryListModel.CountryListModelItem::class.java)
        assertEquals(CountryListModel.CountryListModelItem("DE", "+49", "Germany"), picked)

        val closed = Robolectric.buildActivity(CountryPickerActivity::class.java).setup().get()
        // Closing finishes the picker without setting a result intent.
        closed.findViewById<View>(R.id.ivCLose)!!.performClick()
        assertTrue(closed.isFinishing)
        assertEquals(null, shadowOf(closed).resultIntent)
    }

    @Test
    fun settingsOpensStoreLinksAndSupport() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The settings sheet is a DialogFragment in the home fragment's child manager, found after
        // the looper runs the transaction that shows it.
        val home = main.supportFragmentManager.fragments.first { it is HomeFragment }
        home.requireView().findViewById<View>(R.id.bSettings)!!.performClick()
        ShadowLooper.idleMainLooper()
        val sheet = home.childFragmentManager.fragments.first() as DialogFragment
        val view = sheet.requireView()

        view.findViewById<View>(R.id.rateUs)!!.performClick()
        // Rate first tries the store app's details link for this package.
        assertEquals(Uri.parse("market://details?id=com.app.wabn"), nextStarted()!!.data)
        // Without a store app the web page opens instead.
        shadowOf(app as Service).checkActivities(true)
        val web = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.app.wabn"))
        shadowOf(app.packageManager).addResolveInfoForIntent(web, ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } })
        view.findViewById<View>(R.id.rateUs)!!.performClick()
        assertEquals(web.data, nextStarted()!!.data)
        shadowOf(app as Service).checkActivities(false)

        // The policy and terms rows each open their own web page.
        view.findViewById<View>(R.id.lPrivayPolicy)!!.performClick()
        assertEquals("https://app.example/privacy-policy.html", nextStarted()!!.dataString)
        view.findViewById<View>(R.id.eula)!!.performClick()
        assertEquals("https://app.example/terms.html", nextStarted()!!.dataString)

        // Support opens the Freshchat conversations once and sets the user's last name to the UUID
        // generated for this device.
        val shown = Freshchat.conversationsShown
        view.findViewById<View>(R.id.support)!!.performClick()
        assertEquals(shown + 1, Freshchat.conversationsShown)
        assertEquals(UUIDUtils.generateUUIDForDevice(app), Freshchat.getInstance(app).user.lastName)

        // Close dismisses the sheet, which leaves no child fragments once the looper has run.
        view.findViewById<View>(R.id.bClose)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(home.childFragmentManager.fragments.isEmpty())
    }

    @Test
    fun howToUsePlaysTheAnimationOfTheLanguage() {
        val screen = Robolectric.buildActivity(HowToUseActivity::class.java).setup().get()
        val animation = screen.findViewById<com.airbnb.lottie.LottieAnimationView>(R.id.animation_view)!!
        // The composition loads asynchronously. Once it is set, it must be the very instance
        // cached under the key for the English light animation resource, which shows which file
        // was played.
        waitUntil { animation.composition != null }
        assertSame(LottieCompositionCache.getInstance().get("rawRes_day_${R.raw.how_to_light_en}"), animation.composition)
        screen.findViewById<View>(R.id.bClose)!!.performClick()
        assertTrue(screen.isFinishing)
    }
}
