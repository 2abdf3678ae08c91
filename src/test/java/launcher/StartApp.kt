/*
 * Starts the app from its splash screen and prints what a user would see, without asserting
 * anything. The test builds the application, creates the startup provider, and sets up the splash
 * activity. It then idles the main looper in a loop for up to 20 s, printing each new toast as it
 * goes. The loop stops at the first activity the application records as started. That activity is
 * built from the captured intent, its looper work is run, and show prints its visible texts
 * through the recursive texts walk.
 */
package launcher

import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.solrelio.ringtonesmusicdownload.MyApplication
import com.solrelio.ringtonesmusicdownload.view.Activities.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast

/**
 * Starts the app under Robolectric: `mvn test -Dtest=StartApp` (with the stub server running).
 * It builds MyApplication, launches SplashActivity, runs the main looper until the splash hands on
 * to the next screen, and prints each screen's name and visible texts on the way.
 */
@RunWith(AndroidJUnit4::class)
class StartApp {

    @Test
    fun start() {
        ShadowEnvironment.addExternalDir("sdcard") // a device always has shared storage
        val app = ApplicationProvider.getApplicationContext<MyApplication>()
        // A device creates the manifest's providers at start; Robolectric only when asked.
        Robolectric.buildContentProvider(InitializationProvider::class.java).create()
        println("== application ${app.javaClass.name}")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        show(splash)
        var toast: CharSequence? = null
        // The limit is wall-clock time. Each pass sleeps 50 ms, so work on other threads gets real
        // time before the looper is idled again.
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // ShadowToast keeps returning the latest toast, so a text is printed only when it
            // differs from the one printed last; the same text shown twice in a row prints once.
            ShadowToast.getTextOfLatestToast()?.takeIf { it != toast }?.let { toast = it; println("   toast: $it") }
            val next = shadowOf(app).nextStartedActivity
            if (next != null) {
                println("-> ${splash.javaClass.simpleName} starts ${next.component!!.shortClassName}" +
                        if (splash.isFinishing) " and finishes" else "")
                // The activity is built from the captured intent so it gets the same extras; the
                // unchecked cast is needed because Class.forName returns Class<*>.
                val screen = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
                shadowOf(Looper.getMainLooper()).idle()
                show(screen)
                return
            }
            Thread.sleep(50)
        }
        println("-> still on ${splash.javaClass.simpleName} after 20 s")
    }

    private fun show(activity: Activity) {
        println("== screen ${activity.javaClass.simpleName}")
        texts(activity.window.decorView).forEach { println("   $it") }
    }

    private fun texts(view: View): List<String> = when {
        // isShown is false when this view or any ancestor is not visible, so a hidden branch is
        // dropped without walking its children.
        !view.isShown -> emptyList()
        // A shown TextView counts only if part of it lies in the visible window area; blank or
        // whitespace-only texts are left out.
        view is TextView -> if (!view.getGlobalVisibleRect(Rect())) emptyList() else listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
