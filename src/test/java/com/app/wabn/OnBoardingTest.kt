/*
 * Checks the onboarding pager through its Continue and Skip buttons. The first three Continue taps
 * move through four titled pages. The tap on the last page, like Skip, stores the
 * onboarding-finished flag in the activity's prefs, starts the main screen and finishes the pager.
 */
package com.app.wabn

import android.widget.TextView
import com.app.wabn.ui.onBoarding.OnBoardingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OnBoardingTest {

    @Test
    fun continueWalksFourPagesThenStoresTheFlagAndOpensMain() {
        val activity = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
        val title = activity.findViewById<TextView>(R.id.tTitle)!!
        val titles = mutableListOf(title.text.toString())
        // Three taps from the first page reach the fourth.
        repeat(3) {
            activity.findViewById<android.view.View>(R.id.bCountine)!!.performClick()
            titles += title.text.toString()
        }
        assertEquals(listOf("Virtual number", "Direct message", "Safe and fast", "Unlimited support"), titles)
        // The flag is still unset at this point, so only leaving the pager sets it.
        assertTrue(!activity.prefs.isOnboardingFinish())

        // The fourth tap leaves the pager: the flag is stored, the main screen starts and the
        // activity is finishing.
        activity.findViewById<android.view.View>(R.id.bCountine)!!.performClick()
        assertTrue(activity.prefs.isOnboardingFinish())
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun skipStoresTheFlag() {
        val activity = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
        activity.findViewById<android.view.View>(R.id.tSkip)!!.performClick()
        assertTrue(activity.prefs.isOnboardingFinish())
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
