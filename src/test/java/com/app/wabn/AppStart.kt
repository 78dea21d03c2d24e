/*
 * Runs the whole app in one Robolectric test, much as a launcher would. It starts a local backend,
 * turns the network on and starts the queued service by hand. Then it builds each activity as the
 * app asks for it. `follow` keeps running the main looper so that posted work and network
 * callbacks can happen. `show` builds an activity, draws its window into a bitmap and saves the
 * bitmap as a numbered PNG.
 */
package com.app.wabn

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.app.wabn.webView.WhatsappService
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The app's start, run by the README's start command (not part of `mvn test`): the backend
 * replacement, then the app from its launcher, doing the host's part only. Each screen the app
 * shows is printed and saved to target/screens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    /**
     * Counts the screenshots in the order they are taken, so the file names sort by when each
     * screen appeared.
     */
    private var shot = 0

    @Test
    fun start() {
        val server = startBackend()
        println("Backend replacement: ${server.baseUrl}/api/")
        goOnline()
        // Robolectric records a service start without running the service, so the test takes the
        // intent the Application queued and starts the service itself.
        val serviceIntent = shadowOf(app as Service).nextStartedService
        startService(serviceIntent)

        val onBoarding = launch()
        println("User taps Skip")
        onBoarding.findViewById<View>(R.id.tSkip)!!.performClick()
        // Watches for five seconds whatever onboarding starts after Skip.
        follow(onBoarding, 5)
        println("Next start: the Application asks for the service again")
        startService(serviceIntent)
        launch()
        server.stop()
    }

    private fun startService(intent: Intent) {
        Robolectric.buildService(WhatsappService::class.java, intent).create().startCommand(0, 1)
        println("Started ${intent.component!!.shortClassName}")
    }

    /** Starts the launcher activity and follows the activities the app starts, for up to 20 s. */
    private fun launch(): Activity {
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return follow(show(launcher), 20)
    }

    private fun follow(first: Activity, seconds: Int): Activity {
        var current = first
        // Ten steps per second. Each step advances the main looper 100 ms and sleeps 20 ms of real
        // time, so background threads can post their results.
        repeat(seconds * 10) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
            // Each newly started activity is built and shown, then becomes the one watched for the
            // next start.
            shadowOf(current).nextStartedActivity?.let { current = show(it) }
        }
        return current
    }

    private fun show(intent: Intent): Activity {
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
            .setup().get()
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        val root = activity.window.decorView
        // coerceAtLeast(1) is needed because createBitmap rejects a zero width or height, which a
        // window that has not been laid out yet would have.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The pre-increment makes the first file 1-<ActivityName>.png; mkdirs creates
        // target/screens on first use.
        val file = File("target/screens/${++shot}-${activity.javaClass.simpleName}.png").apply { parentFile!!.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen: ${activity.javaClass.simpleName} ($file)")
        return activity
    }
}
