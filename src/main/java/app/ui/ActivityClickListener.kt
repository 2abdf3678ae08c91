/*
 * kind picks the screen and the cast of activity: 5 expects a MusicPlayer, any other value a
 * RingToneDetailsActivity, and a mismatch ends in ClassCastException. For a download, the request
 * is built, enqueued on the system DownloadManager, and only then paired with a new
 * DownloadCompleteReceiver that gets the same manager and file name. The receiver is kept in
 * player.downloadReceiver so that a later tap and the player's teardown can find it and unregister
 * it.
 */
package app.ui

import android.app.DownloadManager
import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import android.view.View
import androidx.core.content.ContextCompat
import com.solrelio.ringtonesmusicdownload.R
import com.solrelio.ringtonesmusicdownload.view.Activities.MusicPlayer
import com.solrelio.ringtonesmusicdownload.view.Activities.RingToneDetailsActivity

/**
 * Kind 5: MusicPlayer's download button saves the "music" URL into Downloads/<app_name> as
 * "<title>.mp3" and listens for its completion. Kind 6: the details screen's back arrow.
 */
class ActivityClickListener(val activity: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            5 -> {
                val player = activity as MusicPlayer
                val fileName = player.intent.getStringExtra("title") + ".mp3"
                // With the title "Bell", the request writes Bell.mp3 into that Downloads
                // subfolder, and its system notification stays up after the download completes.
                val request = DownloadManager.Request(Uri.parse(player.intent.getStringExtra("music")))
                    .setTitle(fileName)
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, player.getString(R.string.app_name) + "/" + fileName)
                val downloadManager = player.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                downloadManager.enqueue(request)
                // One receiver at a time; MusicPlayer unregisters the last one in onDestroy.
                player.downloadReceiver?.let(player::unregisterReceiver)
                player.downloadReceiver = DownloadCompleteReceiver(downloadManager, player, fileName)
                ContextCompat.registerReceiver(player, player.downloadReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), ContextCompat.RECEIVER_EXPORTED)
            }
            else -> (activity as RingToneDetailsActivity).onBackPressedDispatcher.onBackPressed()
        }
    }
}
