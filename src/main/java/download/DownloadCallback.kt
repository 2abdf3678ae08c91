/*
 * OkHttp calls onFailure and onResponse on a background thread, so every view change is posted
 * with runOnUiThread. An error status and any IOException while copying both end in onFailure, so
 * only a file copied to its end reaches RingtoneSetTask.
 */
package download

import android.widget.Toast
import app.ringtone.task.RingtoneSetTask
import com.github.clans.fab.FloatingActionButton
import com.solrelio.ringtonesmusicdownload.view.Activities.RingToneViewActivity
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Saves the downloaded ringtone into dirPath as "<title>.<extension>", showing the progress on the
 * button, then hands the file to RingtoneSetTask with the request code type on the main thread.
 */
class DownloadCallback(
    val activity: RingToneViewActivity,
    val dirPath: String,
    val fab: FloatingActionButton,
    val type: Int
) : Callback {
    // Taken when the request starts, so a later swipe does not rename the file.
    val tone = activity.RingToneList[activity.index]

    override fun onFailure(call: Call, e: IOException) {
        activity.runOnUiThread {
            fab.hideProgress()
            Toast.makeText(activity, "Download failed", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // The name needs a dot before the extension and no spaces, which the setter relies on.
        val file = File(dirPath, (tone.title ?: "ringtone").replace(Regex("[^A-Za-z0-9_-]"), "_") + "." + (tone.extension ?: "mp3"))
        try {
            response.use {
                if (!it.isSuccessful) throw IOException("HTTP " + it.code)
                val body = it.body!!
                // contentLength() is -1 when the size is unknown, and then no progress is shown.
                val total = body.contentLength()
                FileOutputStream(file).use { out ->
                    val input = body.byteStream()
                    val buffer = ByteArray(8192)
                    var done = 0L
                    while (true) {
                        val read = input.read(buffer)
                        if (read == -1) break
                        out.write(buffer, 0, read)
                        done += read
                        if (total > 0) {
                            // 4096 of 16384 bytes gives 4096 * 100 / 16384 = 25; multiplying in
                            // Long keeps large files from overflowing before the division.
                            val progress = (done * 100 / total).toInt()
                            activity.runOnUiThread { fab.setProgress(progress, true) }
                        }
                    }
                }
            }
        } catch (e: IOException) {
            onFailure(call, e)
            return
        }
        activity.runOnUiThread(RingtoneSetTask(fab, file, type, activity, 1))
    }
}
