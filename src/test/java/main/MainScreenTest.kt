/*
 * Exercises MainActivity's tabs and the screens they lead to, with the URL constants pointed at
 * the stub server before each test. Lists filled from the network are awaited with the shared
 * waitFor helper rather than read once. Rows and tiles are found by the kind of click listener
 * attached to them, clicked, and the intent the activity started is then read back from its
 * shadow. Several tests go on to build the target activity from that intent. Other tests feed a
 * folder list by hand, move the preloaded banner, check the process lifecycle hook, and walk the
 * drawer and back-press flow.
 */
package main

import android.content.Intent
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import ads.topon.AdsHelper
import app.ringtone.utils.Constants
import app.ringtones.ui.ChildClickListener
import app.ringtones.ui.ItemClickListener
import app.ringtones.ui.ParentItemAdapter
import app.ui.LoadMoreScrollListener
import app.ui2.CategoryResponseListener
import com.anythink.banner.api.ATBannerView
import com.like.LikeButton
import com.solrelio.ringtonesmusicdownload.R
import com.solrelio.ringtonesmusicdownload.view.Activities.CategoryDetails
import com.solrelio.ringtonesmusicdownload.view.Activities.MainActivity
import com.solrelio.ringtonesmusicdownload.view.Activities.MusicPlayer
import com.solrelio.ringtonesmusicdownload.view.Activities.RingToneListActivity
import com.solrelio.ringtonesmusicdownload.view.Activities.RingToneTagListActivity
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import ringtone.app
import ringtone.find
import ringtone.findView
import ringtone.idle
import ringtone.listenerOf
import ringtone.useStubServer
import ringtone.waitFor
import java.util.concurrent.TimeUnit

/** The main screen's tabs and the screens they open, against the stub server (page size 10). */
@RunWith(AndroidJUnit4::class)
class MainScreenTest {
    /**
     * The constants must be set before any activity is built, or the screens use whatever values
     * they held before.
     */
    @Before fun setUp() = useStubServer()

    private fun main(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** Drags [rv] to its end, as a user does, and waits until it holds [count] rows. */
    private fun scrollToEnd(rv: RecyclerView, listener: LoadMoreScrollListener, count: Int) {
        // The listener is told a drag began before the jump, as a user's drag would report.
        // scrollBy then moves far past any row, so the list sits at its end.
        listener.onScrollStateChanged(rv, RecyclerView.SCROLL_STATE_DRAGGING)
        rv.scrollBy(0, 100_000)
        // If the next page never brings the count to [count], waitFor fails with a timeout after
        // 10 s.
        waitFor { rv.adapter!!.itemCount == count }
    }

    /** The explore tab's folder list, once the folder feed has filled it. */
    private fun folderList(main: MainActivity): RecyclerView =
        waitFor { (main.find { it.id == R.id.item_recyclerview_home_fragment } as RecyclerView).takeIf { it.adapter is ParentItemAdapter } }

    /**
     * nextStartedActivity removes the intent from the shadow's queue, so a second call returns the
     * activity started after it.
     */
    private fun started(activity: android.app.Activity): Intent = waitFor { shadowOf(activity).nextStartedActivity }

    @Test fun exploreShowsFoldersAndANestedRowOpensThePlayer() {
        val main = main()
        val list = folderList(main)
        assertEquals(3, list.adapter!!.itemCount)
        assertEquals("Hip Hop", (main.find { it.id == R.id.parent_item_title } as TextView).text.toString())
        // The size text is polled because it ends in KB only once it has been filled in.
        waitFor { (main.find { it.id == R.id.item_child_text_desc } as TextView).text.endsWith("KB") }
        // find waits until a view carrying a ChildClickListener of kind 3 exists, then returns the
        // first one in tree order.
        main.find { (listenerOf(it) as? ChildClickListener)?.kind == 3 }.performClick()
        val intent = started(main)
        assertEquals(MusicPlayer::class.java.name, intent.component!!.className)
        // The player receives the full address: BASE_URL joined with the track's relative path.
        assertEquals(Constants.BASE_URL + "audio/101.wav", intent.getStringExtra("music"))
    }

    @Test fun homeListsNewestAndLoadsTheNextPageAndLikesARow() {
        val main = main()
        val home = main.homeFragment
        // The first page holds 10 rows. Comparing the created values with their own descending
        // sort requires them to be newest first already.
        waitFor { home.adp.currentList.size == 10 }
        val created = home.adp.currentList.map { it.created!! }
        assertEquals(created.sortedDescending(), created)
        // Scrolling to the end loads the second page, so 20 rows are awaited.
        scrollToEnd(home.binding.recyclerView, home.scrollListener, 20)
        // Returning to the top and idling lets row 0 bind again, so the first LikeButton in the
        // tree is expected to be the one for the tone at position 0.
        home.binding.recyclerView.scrollToPosition(0)
        idle()
        val tone = home.adp.currentList[0]
        val like = waitFor { findView(home.binding.recyclerView) { it is LikeButton } }
        like.performClick()
        // The first click adds the tone to the favourites list and the second removes it. The
        // empty check relies on favourites holding nothing else in this test's fresh application.
        waitFor { main.favouriteAdapter.currentList.any { it.id == tone.id } }
        like.performClick()
        waitFor { main.favouriteAdapter.currentList.isEmpty() }
    }

    @Test fun latestListsMostDownloadedFirst() {
        val main = main()
        waitFor { main.latestAdapter.currentList.size == 10 }
        val downloads = main.latestAdapter.currentList.map { it.downloads }
        // Downloads must be in non-increasing order, e.g. 40, 40, 12 passes.
        assertEquals(downloads.sortedDescending(), downloads)
    }

    @Test fun categoryOpensItsListWithASecondPage() {
        val main = main()
        // Page 3 is selected before the search so that the tile with type 0 and position 1 can be
        // reached by find.
        main.viewPager.currentItem = 3
        main.find { (listenerOf(it) as? ItemClickListener)?.run { type == 0 && position == 1 } == true }.performClick()
        val intent = started(main)
        val list = Robolectric.buildActivity(RingToneListActivity::class.java, intent).setup().get()
        assertEquals("Funny", list.selectedCategory.title)
        waitFor { list.adapter.currentList.size == 10 }
        // The category has 12 tones, so the second page adds only 2. The distinct-id count shows
        // that page was appended without repeating rows.
        scrollToEnd(list.binding.recyclerView, list.scrollListener, 12)
        assertEquals(12, list.adapter.currentList.map { it.id }.distinct().size)
    }

    @Test fun popularTagOpensItsSearchList() {
        val main = main()
        main.viewPager.currentItem = 5
        main.find { (listenerOf(it) as? ItemClickListener)?.run { type == 4 && position == 0 } == true }.performClick()
        val list = Robolectric.buildActivity(RingToneTagListActivity::class.java, started(main)).setup().get()
        assertEquals("Bell", list.selectedTag.name)
        waitFor { list.adapter.currentList.size == 10 }
        // Every row must contain the tag in its title or its tags, ignoring case; e.g. tags
        // "ring,Bell" pass.
        assertTrue(list.adapter.currentList.all { "bell" in (it.title + "," + it.tags).lowercase() })
    }

    @Test fun moreOpensCategoryDetailsFromItsLinkAndARowOpensThePlayer() {
        val main = main()
        // The first view carrying a ChildClickListener of kind 4 is clicked. The started intent
        // must carry the first folder's link as item_link.
        main.find { (listenerOf(it) as? ChildClickListener)?.kind == 4 }.performClick()
        val intent = started(main)
        assertEquals("folders/1", intent.getStringExtra("item_link"))
        val details = Robolectric.buildActivity(CategoryDetails::class.java, intent).setup().get()
        // The details title is expected in lower case, "hip hop", while the folder list shows "Hip
        // Hop".
        assertEquals("hip hop", details.titleView.text.toString())
        waitFor { details.recyclerView.adapter?.itemCount == 6 }
        details.find { (listenerOf(it) as? ChildClickListener)?.kind == 2 }.performClick()
        assertEquals(Constants.BASE_URL + "audio/101.wav", started(details).getStringExtra("music"))
    }

    @Test fun aFolderMissingAKeyIsSkipped() {
        val main = main()
        val list = folderList(main)
        // The listener is fed by hand on top of the three loaded folders. The entry without a link
        // is skipped and the jazz entry is added, so the count goes from 3 to 4.
        CategoryResponseListener(main.ringtoneFragment).onResponse(JSONArray(
            """[{"id":8,"nameCategory":"no link","ringtones":[]},{"id":9,"link":"folders/9","nameCategory":"jazz","ringtones":[]}]"""))
        assertEquals(4, list.adapter!!.itemCount)
    }

    @Test fun theBannerMovesToTheNextScreen() {
        // The banner is made before MainActivity is built, so both screens see the same preloaded
        // view in AdsHelper.
        AdsHelper.bannerView = ATBannerView(app()) // as the splash preloads it
        main()
        val details = Robolectric.buildActivity(CategoryDetails::class.java,
            Intent(app(), CategoryDetails::class.java).putExtra("item_link", "folders/1")).setup().get()
        // assertSame checks identity: the one banner view must now be parented by the details
        // screen's container.
        assertSame(details.findViewById<FrameLayout>(R.id.banner_container), AdsHelper.bannerView.parent)
    }

    @Test fun returningToTheForegroundRunsTheAppOpenAdHandler() {
        // A device creates the manifest's providers at start; Robolectric only when asked.
        Robolectric.buildContentProvider(InitializationProvider::class.java).create()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The process owner is RESUMED once an activity has resumed. It drops to CREATED only
        // after toBackground has run the delayed stop.
        assertEquals(Lifecycle.State.RESUMED, ProcessLifecycleOwner.get().lifecycle.currentState)
        toBackground(controller)
        assertEquals(Lifecycle.State.CREATED, ProcessLifecycleOwner.get().lifecycle.currentState)
        // Logs are cleared so only messages from the return to the foreground are matched.
        ShadowLog.clear()
        // restart followed by resume brings the process owner back to RESUMED, and the handler's
        // log line is expected at that point.
        controller.restart().resume()
        assertTrue(ShadowLog.getLogs().any { it.msg == "onMoveToForeground: ............splash" })
        // The process owner outlives the test; the next test's application starts in the background.
        toBackground(controller)
    }

    private fun toBackground(controller: ActivityController<MainActivity>) {
        controller.pause().stop()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // the process stops 700 ms after the last pause
    }

    @Test fun drawerItemsAndQuitDialog() {
        val main = main()
        val menu = main.binding.navigationView.menu
        // Each drawer action starts an activity, read back in order from the shadow's queue: a
        // chooser, then a details link carrying the package name, then a view intent.
        menu.performIdentifierAction(R.id.shareApp, 0)
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(main).nextStartedActivity.action)
        menu.performIdentifierAction(R.id.rateApp, 0)
        assertEquals("market://details?id=" + main.packageName, shadowOf(main).nextStartedActivity.dataString)
        menu.performIdentifierAction(R.id.privacy_policy, 0)
        assertEquals(Intent.ACTION_VIEW, shadowOf(main).nextStartedActivity.action)

        // The first press only shows the toast. The second opens the quit dialog, whose cancel
        // leaves the activity running. A third press opens the dialog again, where exit finishes
        // the activity.
        main.onBackPressed()
        assertEquals(" Press Back again to Exit ", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        main.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<android.view.View>(R.id.cancel).performClick()
        // Cancel must both dismiss the dialog and leave the activity running.
        assertFalse(dialog.isShowing || main.isFinishing)
        main.onBackPressed()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.exit).performClick()
        assertTrue(main.isFinishing)
    }
}
