/*
 * On each broadcast it reads the active network and, when there is none or it is neither connected
 * nor connecting, asks UiUtils to show its dialog over the activity held in the shared
 * dialogActivity field. The shared UiUtils.dialog keeps a second dialog from being stacked on one
 * already showing.
 */
package ads.topon

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

/**
 * Registered by ConnectivityActivity while it is started. When the connection is lost, the
 * "no internet" dialog is shown over the activity in [dialogActivity].
 */
class ConnectivityReceiver(val kind: Int) : BroadcastReceiver() {

    companion object {
        @JvmField
        var dialogActivity: Activity? = null
    }

    override fun onReceive(context: Context, intent: Intent) {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        // isShowing != true also passes when no dialog exists yet, since null is not true.
        if ((networkInfo == null || !networkInfo.isConnectedOrConnecting) && UiUtils.dialog?.isShowing != true) {
            // With no activity set, onReceive returns without showing anything.
            UiUtils.showDialog(dialogActivity ?: return)
        }
    }
}
