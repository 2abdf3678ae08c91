package app.ui

import android.media.MediaPlayer
import com.solrelio.ringtonesmusicdownload.R
import com.solrelio.ringtonesmusicdownload.view.Activities.MusicPlayer

class CompletionListener(val activity: MusicPlayer):MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) {
        // Once playback ends, return the bar to the start and show the play icon again.
        activity.item_seekbar_music_player.progress = 0
        activity.item_icon_back_play_pause.setImageResource(R.drawable.baseline_play_circle_24)
    }
}
