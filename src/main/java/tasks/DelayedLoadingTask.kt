/*
 * Kind 22 shows nothing once the activity is finishing, because a dialog over a closing window can
 * fail to show. Any other kind treats activity as a MusicPlayer and reposts this same Runnable on
 * its handler every 1000 ms, so a single post keeps the seek bar and the time label following
 * playback.
 */
package tasks

import android.app.Activity
import ads.topon.AdsHelper
import com.solrelio.ringtonesmusicdownload.view.Activities.MusicPlayer

/**
 * Kind 22 shows the loading dialog while an interstitial loads; kind 23 is MusicPlayer's
 * one-second tick of the seek bar and the current time.
 */
class DelayedLoadingTask(val activity: Activity, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            22 -> if (!activity.isFinishing) AdsHelper.loadingDialog?.show()
            else -> {
                val player = activity as MusicPlayer
                // Released players leave a null field, and then the tick stops.
                val mediaPlayer = player.mediaPlayer ?: return
                player.seekBar.progress = mediaPlayer.currentPosition
                player.textCurrentDuration.text = MusicPlayer.formatTime(mediaPlayer.currentPosition)
                player.handler.postDelayed(this, 1000)
            }
        }
    }
}
