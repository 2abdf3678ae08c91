// Stand-in for Firebase Remote Config (FirebaseRemoteConfig): the values come from the setting
// "ringtone.server" (a System property, default http://localhost:8080/), and fetch always succeeds.
package app.remoteconfig

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

class RemoteSettings private constructor() {

    companion object {
        private val instance = RemoteSettings()

        @JvmStatic
        fun getInstance(context: Context): RemoteSettings = instance
    }

    fun setMinimumFetchIntervalInSeconds(seconds: Long) {}

    /** Completes successfully on the main looper, after the caller has added its listeners. */
    fun fetch(): Task<Any?> {
        val source = TaskCompletionSource<Any?>()
        Handler(Looper.getMainLooper()).post { source.setResult(true) }
        return source.task
    }

    /**
     * Returns true at once; the library's activate gives a Task whose Boolean result says whether
     * fetched values were activated.
     */
    fun activate(): Boolean = true

    fun getString(key: String): String {
        val base = System.getProperty("ringtone.server", "http://localhost:8080/")!!.let { if (it.endsWith("/")) it else "$it/" }
        return when (key) {
            "ringtone_base_url" -> base
            "ringtone_url" -> base + "folders"
            "multipleClickAd" -> "3"
            else -> ""
        }
    }
}
