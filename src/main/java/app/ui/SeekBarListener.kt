/*
 * Lets the user scrub playback. A drag seeks the player and refreshes the elapsed-time text,
 * touching the bar removes the pending progress task, and releasing it posts a new one after one
 * second.
 */
package app.ui

import android.widget.SeekBar
import com.solrelio.ringtonesmusicdownload.view.Activities.MusicPlayer
import tasks.DelayedLoadingTask

class SeekBarListener(val activity: MusicPlayer): SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Only user changes seek, so progress set by code does not loop back into seekTo.
        if (fromUser) {
            if (activity.mediaPlayer != null) {
                activity.mediaPlayer!!.seekTo(progress)
            }
            activity.textCurrentDuration.text = MusicPlayer.formatTime(
                if (activity.mediaPlayer != null) activity.mediaPlayer!!.currentPosition else 0
            )
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        if (activity.progressUpdater != null) {
            activity.handler.removeCallbacks(activity.progressUpdater!!)
        }
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        // Reschedule the progress updater
        activity.progressUpdater = DelayedLoadingTask(activity, 23)
        activity.handler.postDelayed(activity.progressUpdater!!, 1000)
    }
}
