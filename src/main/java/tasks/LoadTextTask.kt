/*
 * doInBackground sends a HEAD request, so only headers travel, and runCatching turns any exception
 * into "", including one from a missing URL argument. onPostExecute writes the text on the main
 * thread unless the task was cancelled.
 */
package tasks

import android.os.AsyncTask
import android.widget.TextView
import java.net.HttpURLConnection
import java.net.URL

/** Fills textView with the size of the audio at the given URL (from its Content-Length); "" on failure. */
@Suppress("DEPRECATION")
class LoadTextTask(val textView: TextView) : AsyncTask<String, Void, String>() {
    override fun doInBackground(vararg params: String): String = runCatching {
        val connection = URL(params[0]).openConnection() as HttpURLConnection
        connection.requestMethod = "HEAD"
        val length = connection.contentLengthLong
        connection.disconnect()
        // 2048 bytes gives "2.0 KB"; a length of -1, meaning no header, gives "".
        if (length < 0) "" else String.format("%.1f KB", length / 1024.0)
    }.getOrDefault("")

    override fun onPostExecute(result: String) {
        if (!isCancelled) textView.text = result
    }
}
