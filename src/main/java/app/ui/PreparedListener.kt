/*
 * When the player finishes preparing, shows the track length, sizes the seek bar to that duration
 * in milliseconds, starts playback and schedules the activity's progress task one second later.
 */
package app.ui

import android.media.MediaPlayer
import com.solrelio.ringtonesmusicdownload.view.Activities.MusicPlayer
import tasks.DelayedLoadingTask

class PreparedListener(val activity: MusicPlayer, val mediaPlayer: MediaPlayer):
    MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer?) {
        val duration = mp!!.duration
        activity.textTotalDuration.text = MusicPlayer.formatTime(duration)
        activity.seekBar.max = duration
        mediaPlayer.start()

        // Schedule the progress updater
        activity.progressUpdater = DelayedLoadingTask(activity, 23)
        activity.handler.postDelayed(activity.progressUpdater!!, 1000)
    }
}
