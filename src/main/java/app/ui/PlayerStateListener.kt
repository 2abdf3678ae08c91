/*
 * Forwards ExoPlayer playback state changes to one of three ringtone screens, chosen by kind;
 * playWhenReady is ignored.
 */
package app.ui

import androidx.appcompat.app.AppCompatActivity
import com.google.android.exoplayer2.Player
import com.solrelio.ringtonesmusicdownload.view.Activities.RingToneListActivity
import com.solrelio.ringtonesmusicdownload.view.Activities.RingToneTagListActivity
import com.solrelio.ringtonesmusicdownload.view.Activities.RingToneViewActivity

class PlayerStateListener(private val activity: AppCompatActivity, private val kind: Int) : Player.Listener {
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        // Kinds 0 and 1 pass the new state to the list screens; any other kind just refreshes the
        // pager adapter on the view screen.
        when (kind) {
            0 -> (activity as RingToneListActivity).updateItemsState(playbackState)
            1 -> (activity as RingToneTagListActivity).updateItemsState(playbackState)
            else -> (activity as RingToneViewActivity).playerPagerAdapter.notifyDataSetChanged()
        }
    }
}
