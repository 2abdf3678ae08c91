/*
 * Tests RingToneViewActivity, the paged ringtone screen. It is opened either from a list row or
 * directly through openRingtoneScreen with the stub server's created tones. Each test finds
 * controls by their click listener or binding and clicks them. It then checks the screen's index,
 * the ExoPlayer state, the started share or details intent, or the favourites list of a newly
 * built MainActivity. The details test compares the screen against values it fetches from the
 * ringtone service itself.
 */
package ringtone

import android.content.Intent
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.ringtone.ui.RingtoneDetailBinding
import app.ringtones.ui.ItemClickListener
import app.ringtones.ui.RingtonePlayClickListener
import com.google.android.exoplayer2.Player
import com.like.LikeButton
import com.solrelio.ringtonesmusicdownload.view.Activities.MainActivity
import com.solrelio.ringtonesmusicdownload.view.Activities.RingToneDetailsActivity
import com.solrelio.ringtonesmusicdownload.view.Activities.RingToneListActivity
import com.solrelio.ringtonesmusicdownload.view.Activities.RingToneViewActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(AndroidJUnit4::class)
class RingtoneScreenTest {
    @Before fun setUp() = useStubServer()

    @Test fun rowTapOpensTheRingtoneScreenAtThatPosition() {
        // runBlocking calls the suspend service directly to get a real category to pass in the
        // intent.
        val category = runBlocking { app().appComponent.ringtoneService.fetchCategories() }.first()
        val list = Robolectric.buildActivity(RingToneListActivity::class.java,
            Intent(app(), RingToneListActivity::class.java).putExtra("SELECTED_CATEGORY", category)).setup().get()
        // The row at position 1 is clicked, so the opened screen must start at index 1 with both
        // pagers on that page.
        list.find { (listenerOf(it) as? ItemClickListener)?.run { type == 2 && position == 1 } == true }.performClick()
        val intent = waitFor { shadowOf(list).nextStartedActivity }
        val screen = Robolectric.buildActivity(RingToneViewActivity::class.java, intent).setup().get()
        assertEquals(1, screen.index)
        assertEquals(1, screen.binding.viewPager.currentItem)
        assertEquals(1, screen.binding.backgroundViewPager.currentItem)
    }

    @Test fun playThenPauseOnAPage() {
        val screen = openRingtoneScreen(0)
        // The pause control is found before playback starts because the listener below clicks it
        // from inside a player callback.
        val pause = screen.find { (listenerOf(it) as? ItemClickListener)?.run { type == 3 && position == 0 } == true }
        var paused = false
        // Here a tone plays out at once, so the pause is tapped as soon as it plays.
        screen.player.addListener(object : Player.Listener {
            // paused stops a second pause if playback starts again, and it signals the wait below
            // that the pause happened.
            override fun onIsPlayingChanged(isPlaying: Boolean) { if (isPlaying && !paused) { pause.performClick(); paused = true } }
        })
        // Clicking play at position 0 must mark that tone as playing and load its URL as the
        // player's current item.
        screen.find { (listenerOf(it) as? RingtonePlayClickListener)?.position == 0 }.performClick()
        assertTrue(screen.RingToneList[0].isPlaying)
        assertEquals(screen.RingToneList[0].ringtone, screen.player.currentMediaItem!!.localConfiguration!!.uri.toString())
        // The player's own thread runs on the clock, which moves only when the looper is run for a time.
        waitFor { shadowOf(screen.mainLooper).idleFor(Duration.ofMillis(20)); paused }
        assertFalse(screen.RingToneList[0].isPlaying)
        assertFalse(screen.player.playWhenReady)
    }

    @Test fun swipeMovesIndexSoShareNamesTheNewTone() {
        val screen = openRingtoneScreen(0)
        // Setting the pager's page stands in for a swipe; the screen's index must follow to 2.
        screen.binding.viewPager.currentItem = 2
        idle()
        assertEquals(2, screen.index)
        // On this screen likeButton starts the share chooser. Its wrapped EXTRA_TEXT must begin
        // with tone 2's title and a newline.
        screen.binding.likeButton.performClick()
        val chooser = shadowOf(screen).nextStartedActivity
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text.startsWith(screen.RingToneList[2].title + "\n"))
    }

    @Test fun favouriteOnThenOffShowsInTheFavouritesTab() {
        val screen = openRingtoneScreen(1)
        val id = screen.RingToneList[1].id
        val favourite: LikeButton = screen.binding.favoriteButton
        favourite.performClick()
        // A MainActivity built after the click must list the favourite, so the choice is kept
        // outside the ringtone screen.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { main.favouriteAdapter.currentList.any { it.id == id } }
        assertTrue(favourite.isLiked)
        favourite.performClick()
        waitFor { main.favouriteAdapter.currentList.none { it.id == id } }
    }

    @Test fun actionViewOpensDetailsFromTheServer() {
        val screen = openRingtoneScreen(0)
        val tone = screen.RingToneList[0]
        screen.binding.actionView.performClick()
        val intent = waitFor { shadowOf(screen).nextStartedActivity }
        val details = Robolectric.buildActivity(RingToneDetailsActivity::class.java, intent).setup().get()
        assertEquals(tone.id, details.ringTone.id)
        // The details screen shows the download count in durationText and the tags in
        // categoryText.
        assertEquals(tone.downloads.toString(), details.binding.durationText.text.toString())
        assertEquals(tone.tags, details.binding.categoryText.text.toString())
        waitFor { details.binding.recycler.adapter!!.itemCount > 0 }
        waitFor { details.binding.ratingBar.rating > 0 }
        // Fetched again for comparison: "rate" must match the rating bar and "5" the count text,
        // while keys 1 to 5 are summed as counts.
        val rate = runBlocking { app().appComponent.ringtoneService.fetchRate(tone.id) }.values!!.associate { it!!.name to it.value }
        assertEquals(rate["rate"]!!.toFloat(), details.binding.ratingBar.rating, 0.01f)
        assertEquals(rate["5"], details.binding.countText.text.toString())
        val total = (1..5).sumOf { rate[it.toString()]!!.toInt() }
        // progressOne holds the one-star share as a whole percent, rounded down. For example, 3 of
        // 20 gives 3*100/20 = 15.
        assertEquals(rate["1"]!!.toInt() * 100 / total, details.binding.progressOne.progress)
        // The cast gives access to ringtoneNameText, which is not reached through the binding's
        // declared type.
        val name = (details.binding as RingtoneDetailBinding).ringtoneNameText
        assertEquals(tone.title, name.text.toString())
        // Setting another ringtone on the binding and idling must rebind the shown name.
        details.binding.setRingtone(screen.RingToneList[1])
        idle()
        assertEquals(screen.RingToneList[1].title, name.text.toString())
    }
}
