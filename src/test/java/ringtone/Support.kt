/*
 * Top-level helpers shared by the tests. app() gives the Robolectric application. useStubServer
 * copies URLs and a click count from RemoteSettings into Constants. findView walks the view tree
 * for a match. waitFor idles the main looper in a loop so that posted work and other threads can
 * both progress, and find and openRingtoneScreen build on it.
 */
package ringtone

import android.app.Activity
import android.app.AppOpsManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import app.remoteconfig.RemoteSettings
import app.ringtone.utils.Constants
import com.solrelio.ringtonesmusicdownload.MyApplication
import com.solrelio.ringtonesmusicdownload.models.Model_RingTone
import com.solrelio.ringtonesmusicdownload.view.Activities.RingToneViewActivity
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Shared steps of the ringtone tests: the stub server's settings, bounded waits, view lookups. */
fun app(): MyApplication = ApplicationProvider.getApplicationContext()

fun useStubServer() {
    val settings = RemoteSettings.getInstance(app())
    // The values come from the app's remote settings as loaded in the test application; screens
    // read these Constants, so this must run before any is built.
    Constants.BASE_URL = settings.getString("ringtone_base_url")
    Constants.MY_URL = settings.getString("ringtone_url")
    Constants.MultipleAdsCount = settings.getString("multipleClickAd")
}

/** Leaves [op] to its permission, as on a device where the user has not granted the special access. */
fun appOpByPermission(op: String) = app().getSystemService(AppOpsManager::class.java)
    .setMode(op, app().applicationInfo.uid, app().packageName, AppOpsManager.MODE_DEFAULT)

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Runs the main looper until [get] gives a non-null, non-false value (at most 10 s). */
fun <T> waitFor(get: () -> T?): T {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        idle()
        val value = get()
        // false counts as not ready, so a Boolean condition can be awaited; on success the value
        // itself, e.g. true, is returned.
        if (value != null && value != false) return value
        // The deadline is checked only after a failed poll, so the condition always gets at least
        // one try; on timeout an IllegalStateException is thrown.
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(50)
    }
}

fun listenerOf(view: View): View.OnClickListener? = shadowOf(view).onClickListener

/** The first view under [root] that matches. */
fun findView(root: View, match: (View) -> Boolean): View? {
    if (match(root)) return root
    // The search is depth-first in child order and returns the first match. A matching view stops
    // the search before its own children are visited.
    if (root is ViewGroup) for (i in 0 until root.childCount) findView(root.getChildAt(i), match)?.let { return it }
    return null
}

/**
 * The wait covers views added by posted work. The call throws on timeout rather than returning
 * null.
 */
fun Activity.find(match: (View) -> Boolean): View = waitFor { findView(window.decorView, match) }

/** The "created" ringtones from the stub server, as a list screen hands them over. */
fun tones(): ArrayList<Model_RingTone> = ArrayList(runBlocking { app().appComponent.ringtoneService.fetchRingtonesByType("created", 1) })

/**
 * The tones list and the start position go in the intent. The trailing idle runs work posted
 * during setup before the screen is returned.
 */
fun openRingtoneScreen(position: Int): RingToneViewActivity = Robolectric.buildActivity(
    RingToneViewActivity::class.java,
    Intent(app(), RingToneViewActivity::class.java).putExtra("title", "Home").putExtra("current_list", tones())
        .putExtra("current_pos", position)
).setup().get().also { idle() }
