/*
 * Tests MusicPlayer's playback controls, its state after a trip to the background, and its
 * download path, using Robolectric's fake MediaPlayer and DownloadManager. setUp reads the first
 * track from the stub server's folder feed and registers media info for its URL. It then opens the
 * screen with that URL and the title Beat. Time moves only through advance, which runs the main
 * looper for a given span so that posted updates fire.
 */
package ringtone

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.ringtone.utils.Constants
import com.solrelio.ringtonesmusicdownload.R
import com.solrelio.ringtonesmusicdownload.view.Activities.MusicPlayer
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDownloadManager
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.net.URL
import java.time.Duration

@RunWith(AndroidJUnit4::class)
class MusicPlayerTest {
    private lateinit var url: String
    private lateinit var controller: ActivityController<MusicPlayer>
    private lateinit var player: MusicPlayer

    /** Opens MusicPlayer on the first track of the stub server's folder feed, as a 30 s track. */
    @Before fun setUp() {
        useStubServer()
        // The feed is read over the network at setup. The relative track path is joined to
        // BASE_URL, giving the same full URL the screen is handed.
        url = Constants.BASE_URL + JSONArray(URL(Constants.MY_URL).readText()).getJSONObject(0)
            .getJSONArray("ringtones").getJSONObject(0).getString("url")
        // The shadow player cannot prepare a data source it has no media info for. Here the
        // duration is 30,000 ms and the preparation delay is 0, so preparation completes at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(30_000, 0))
        controller = Robolectric.buildActivity(MusicPlayer::class.java, Intent(app(), MusicPlayer::class.java)
            .putExtra("music", url).putExtra("title", "Beat")).setup()
        player = controller.get()
    }

    private fun advance(ms: Long) = shadowOf(player.mainLooper).idleFor(Duration.ofMillis(ms))

    @Test fun playsPausesSeeksAndShowsTheTime() {
        // 2.5 s of looper time lets playback start and the seek bar update, hence the progress
        // check from 2,000 up to the current position.
        advance(2_500)
        val media: MediaPlayer = player.mediaPlayer!!
        assertTrue(media.isPlaying)
        assertEquals(R.drawable.pause_icon, shadowOf(player.iconPlayPause.drawable).createdFromResId)
        assertEquals("0:30", player.textTotalDuration.text.toString())
        assertTrue(player.seekBar.progress in 2_000..media.currentPosition)
        assertEquals(MusicPlayer.formatTime(player.seekBar.progress), player.textCurrentDuration.text.toString())
        player.layoutPlayPause.performClick()
        assertFalse(media.isPlaying)
        val at = media.currentPosition
        player.layoutForward.performClick()
        idle() // the seek completes on the looper
        // Forward jumps 10 s from the paused position and back then returns 5 s. For example,
        // paused at 2,500 ms gives 12,500, then 7,500.
        assertEquals(at + 10_000, media.currentPosition)
        player.layoutSecBackward.performClick()
        idle()
        assertEquals(at + 5_000, media.currentPosition)
        player.layoutPlayPause.performClick()
        assertTrue(media.isPlaying)
    }

    @Test fun playResumesAfterTheAppWasInTheBackground() {
        advance(2_500)
        controller.pause().stop().restart().resume()
        // After stop and resume, playback is not restarted on its own; only the play click starts
        // it again.
        assertFalse(player.mediaPlayer!!.isPlaying)
        player.layoutPlayPause.performClick()
        assertTrue(player.mediaPlayer!!.isPlaying)
    }

    @Test fun downloadEnqueuesAndTheCompletionShowsTheToast() {
        player.layoutDownload.performClick()
        val manager = player.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val shadow = Shadow.extract<ShadowDownloadManager>(manager)
        assertEquals(1, shadow.requestCount)
        // The fake manager assigns the download id, so it is read from the single queried row.
        val id = manager.query(DownloadManager.Query()).use { it.moveToFirst(); it.getLong(it.getColumnIndex(DownloadManager.COLUMN_ID)) }
        val request = shadow.getRequest(id)
        assertEquals(url, Shadow.extract<ShadowDownloadManager.ShadowRequest>(request).uri.toString())
        // The request is marked successful before the completion broadcast is sent, so any status
        // query made on receipt sees STATUS_SUCCESSFUL.
        Shadow.extract<ShadowDownloadManager.ShadowRequest>(request).status = DownloadManager.STATUS_SUCCESSFUL
        player.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        advance(10)
        // The file name is built from the title Beat plus .mp3. startsWith allows more text after
        // it.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Download successful: Beat.mp3"))
    }
}
