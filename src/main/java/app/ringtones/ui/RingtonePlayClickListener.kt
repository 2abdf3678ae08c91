/*
 * Starts playback of one ringtone from a pager page. It swaps the play button for the loader,
 * marks only the clicked ringtone as playing in the adapter's list, and loads that ringtone's URI
 * into the adapter's player as the sole media item.
 */
package app.ringtones.ui

import android.view.View
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import app.ringtone.ui.RingtoneItemBindingBase
import java.util.Collections

class RingtonePlayClickListener(
        val binding: RingtoneItemBindingBase,
        val adapter: RingtonePagerAdapter,
        val position: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        binding.mPlayButton.setVisibility(View.GONE)
        binding.mLoader.setVisibility(View.VISIBLE)
        val ringtones = adapter.ringtones
        // Clearing every flag first keeps at most one ringtone marked playing.
        for (ringtone in ringtones) {
            ringtone.isPlaying = false
        }
        ringtones[position].isPlaying = true
        val mediaItem = MediaItem.fromUri(ringtones[position].ringtone.toString())
        val player: ExoPlayer = adapter.player
        player.setMediaItems(Collections.singletonList(mediaItem))
        // start playing as soon as the player is prepared
        player.playWhenReady = true
        player.prepare()
    }
}
