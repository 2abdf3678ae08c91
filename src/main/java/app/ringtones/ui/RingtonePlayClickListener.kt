package app.ringtones.ui

import android.view.View
import app.ringtone.player.LoadingDialog
import app.ringtone.player.PlaybackItem
import app.ringtone.ui.RingtoneItemBindingBase
import java.util.Collections

class RingtonePlayClickListener(
        val binding: RingtoneItemBindingBase,
        val adapter: RingtonePagerAdapter,
        val position: Int
) : View.OnClickListener {
    /**
     * Shows the loader in place of the play button until playback begins.
     */
    override fun onClick(view: View) {
        binding.mPlayButton.setVisibility(View.GONE)
        binding.mLoader.setVisibility(View.VISIBLE)
        val ringtones = adapter.ringtones
        // Clear every flag first so exactly one tone is marked playing. The adapters read
        // isPlaying when drawing play/pause.
        for (ringtone in ringtones) {
            ringtone.setPlaying(false)
        }
        ringtones[position].setPlaying(true)
        val mediaItem = PlaybackItem.fromUri(ringtones[position].ringtone.toString())
        val player: LoadingDialog = adapter.player
        // A single-item list replaces whatever the player held before.
        player.setMediaItems(Collections.singletonList(mediaItem))
        player.verifyApplicationThread()
        // request audio focus and start playing as soon as the player is prepared
        val command = player.audioFocusManager.updateAudioFocus(player.getPlaybackState(), true)
        player.updatePlayWhenReady(command, if (command != 1) 2 else 1, true)
        player.prepare()
    }
}
