/*
 * When playback finishes, resets the seek bar to the start and switches the toggle icon back to
 * play.
 */
package app.ui

import android.media.MediaPlayer
import com.solrelio.ringtonesmusicdownload.R
import com.solrelio.ringtonesmusicdownload.view.Activities.MusicPlayer

class CompletionListener(val activity: MusicPlayer):MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) {
        activity.seekBar.progress = 0
        activity.iconPlayPause.setImageResource(R.drawable.baseline_play_circle_24)
    }
}
