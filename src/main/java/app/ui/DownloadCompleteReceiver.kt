/*
 * Listens for download-complete broadcasts and looks the finished download up in DownloadManager
 * by its id. It shows a long toast with the file name and local URI on success, or a short failure
 * toast otherwise.
 */
package app.ui

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.solrelio.ringtonesmusicdownload.view.Activities.MusicPlayer

class DownloadCompleteReceiver(val downloadManager: DownloadManager, val player:MusicPlayer, val fileName:String):
    BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.action)) {
            val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            val query = DownloadManager.Query().setFilterById(downloadId)
            val cursor = downloadManager.query(query)
            if (cursor.moveToFirst()) {
                val statusIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
                // Every status other than STATUS_SUCCESSFUL, such as running or paused, takes the
                // failure branch.
                if (cursor.getInt(statusIndex) == DownloadManager.STATUS_SUCCESSFUL) {

                    // COLUMN_LOCAL_URI holds the stored file's URI string, which is shown as the
                    // location.
                    val fileUri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))
                    Toast.makeText(player,"Download successful: $fileName\nLocation: $fileUri", Toast.LENGTH_LONG).show()
                } else {
                    Toast.makeText(player, "Download failed: $fileName", Toast.LENGTH_SHORT).show()
                }
            }
            // The cursor is closed whether or not a row was found.
            cursor.close()
        }
    }
}
