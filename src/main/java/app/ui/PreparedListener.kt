package app.ui

import android.media.MediaPlayer
import com.solrelio.ringtonesmusicdownload.view.Activities.MusicPlayer
import F0.a_2

class PreparedListener(val activity: MusicPlayer, val mediaPlayer: MediaPlayer):
    MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer?) {
        val duration = mp!!.duration
        activity.item_text_total_song_duration.text = MusicPlayer.formatTime(duration)
        // The seek bar max is the duration in milliseconds, so a bar position can be passed
        // straight to seekTo.
        activity.item_seekbar_music_player.max = duration
        mediaPlayer.start()

        // Schedule the progress updater
        activity.progressUpdater = a_2(activity, 23)
        // The first progress tick runs one second after playback starts.
        activity.handler.postDelayed(activity.progressUpdater!!, 1000)
    }
}
