/*
 * Tests the start-up path: which screen the splash opens given the network and the granted
 * permissions, the intro's next button, the permission slides, and the dialog shown without
 * network. Permissions are granted through the application shadow. Network is removed by clearing
 * the active network info. splashOpens wraps waiting for the splash's next intent, and go finds a
 * slide's Go button and checks that it is fully shown and readable.
 */
package start

import android.Manifest
import android.app.AppOpsManager
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Rect
import android.net.ConnectivityManager
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import ads.topon.UiUtils
import com.solrelio.ringtonesmusicdownload.MyApplication
import com.solrelio.ringtonesmusicdownload.R
import com.solrelio.ringtonesmusicdownload.view.Activities.IntroActivity
import com.solrelio.ringtonesmusicdownload.view.Activities.MainActivity
import com.solrelio.ringtonesmusicdownload.view.Activities.PermissionActivity
import com.solrelio.ringtonesmusicdownload.view.Activities.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import ringtone.appOpByPermission
import ringtone.findView
import ringtone.idle
import ringtone.waitFor

@RunWith(AndroidJUnit4::class)
class StartTest {
    private val app get() = ApplicationProvider.getApplicationContext<MyApplication>()
    /**
     * The result array passed back in the permission test is sized from this list, so the request
     * is expected to cover the same four permissions.
     */
    private val runtime = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)

    /** A device always has shared storage; Robolectric starts without one. */
    @Before fun storage() { ShadowEnvironment.addExternalDir("sdcard") }

    /**
     * A null active network info makes the connectivity manager report no connection.
     */
    private fun noNetwork() = shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)

    private fun grant(vararg permissions: String) = shadowOf(app).grantPermissions(*permissions)

    private fun splashOpens(): String {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The splash must hand on within waitFor's 10 s and must also finish itself.
        val next = waitFor { shadowOf(splash).nextStartedActivity }
        assertTrue(splash.isFinishing)
        return next.component!!.className
    }

    /** The Go button of the permission slide titled [title]. */
    private fun go(screen: PermissionActivity, title: Int): View {
        // A page is a direct child of the pager that contains a TextView showing the slide's
        // title. The pager can hold several pages at once, so the title picks the right one.
        val page = findView(screen.binding.viewPager) { it.parent == screen.binding.viewPager &&
                findView(it) { v -> v is TextView && v.text == screen.getString(title) } != null }!!
        // The Go button is taken as the first view on the page with a click listener.
        val go = findView(page) { shadowOf(it).onClickListener != null }!!
        // The whole button shows on the page, and its label is opaque (the gradient takes the paint's alpha).
        val label = findView(go) { it is TextView } as TextView
        // The label's bounds are mapped into page coordinates. Its bottom must fit within the
        // page, and its height must hold one full line plus padding, so it is not cut off.
        val inPage = Rect(0, 0, label.width, label.height).also { (page as ViewGroup).offsetDescendantRectToMyCoords(label, it) }
        assertTrue(inPage.bottom <= page.height && label.height >= label.paddingTop + label.lineHeight + label.paddingBottom)
        assertEquals(255, Color.alpha(label.currentTextColor))
        return go
    }

    @Test fun splashWithNetworkOpensIntroWhenEverythingIsGranted() {
        // Every runtime permission plus all-files access and settings writing is granted, and only
        // then is the intro expected.
        grant(*runtime, Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.WRITE_SETTINGS)
        assertEquals(IntroActivity::class.java.name, splashOpens())
    }

    @Test fun splashWithNetworkOpensPermissionsOtherwise() {
        // A fresh application has none of these granted, so the permission screen opens.
        assertEquals(PermissionActivity::class.java.name, splashOpens())
    }

    @Test fun splashWithoutNetworkOnlyShowsTheToast() {
        noNetwork()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // A real 200 ms sleep gives work off the main thread time to finish before the looper is
        // idled.
        Thread.sleep(200)
        idle()
        assertEquals("Internet Connection Is Required", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(splash).nextStartedActivity)
        assertFalse(splash.isFinishing)
    }

    @Test fun introNextOpensMain() {
        val intro = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        intro.findViewById<View>(R.id.btn_next_step).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(intro).nextStartedActivity.component!!.className)
        assertTrue(intro.isFinishing)
    }

    @Test fun grantOnThePermissionScreenLeadsToMain() {
        // All-files access is left to its app op's default, so the third slide's Go first sends
        // the user to settings.
        appOpByPermission(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE)
        val controller = Robolectric.buildActivity(PermissionActivity::class.java).setup()
        val screen = controller.get()
        go(screen, R.string.slide_1_title).performClick()
        val request = shadowOf(screen).lastRequestedPermission
        assertEquals(1, request.requestCode)
        grant(*runtime)
        // The result is delivered by hand with request code 1 and every permission granted, as the
        // system would after the user agrees.
        screen.onRequestPermissionsResult(1, request.requestedPermissions, IntArray(runtime.size) { PackageManager.PERMISSION_GRANTED })
        // Index 2 is the third slide, whose Go opens the all-files access settings.
        screen.binding.viewPager.currentItem = 2
        idle()
        go(screen, R.string.slide_3_title).performClick()
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, shadowOf(screen).nextStartedActivity.action)
        // Back from the settings screen with all-files access: the last slide leads on.
        grant(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        // Going from pause to resume stands in for returning from settings. The pager must stay on
        // slide index 2, and its Go now leads to MainActivity.
        controller.pause().stop().restart().resume()
        idle()
        assertEquals(2, screen.binding.viewPager.currentItem)
        go(screen, R.string.slide_3_title).performClick()
        val next = waitFor { shadowOf(screen).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, next.component!!.className)
    }

    @Test fun connectivityActivityWithoutNetworkShowsTheDialog() {
        noNetwork()
        val intro = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        // The dialog is taken from UiUtils.dialog; pressing OK on it must finish the intro.
        assertTrue(UiUtils.dialog!!.isShowing)
        UiUtils.dialog!!.findViewById<View>(R.id.btnOK)!!.performClick()
        assertTrue(intro.isFinishing)
    }
}
