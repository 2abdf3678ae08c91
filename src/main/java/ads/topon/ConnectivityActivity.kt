/*
 * An abstract base activity that watches connectivity while it is started and blocks the screen
 * when no network is usable. onStart registers a connectivity-change receiver, checks the active
 * network once and shows a dialog if it is missing or not connected or connecting. onStop
 * unregisters that same receiver, so registration follows the started/stopped lifecycle. On each
 * start the activity also stores itself as ConnectivityReceiver.dialogActivity, but only when the
 * application instance exists.
 */
package ads.topon

import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.solrelio.ringtonesmusicdownload.MyApplication

abstract class ConnectivityActivity : AppCompatActivity() {

    lateinit var activity: ConnectivityActivity
    var connectivityReceiver: ConnectivityReceiver? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = this
        connectivityReceiver = ConnectivityReceiver(1)
    }

    public override fun onStart() {
        super.onStart()

        val intentFilter = IntentFilter()
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
        // A fresh receiver is made on every start, and onStop unregisters whichever one this line
        // stored.
        connectivityReceiver = ConnectivityReceiver(1)
        this.registerReceiver(connectivityReceiver, intentFilter)

        val context: Context? = synchronized(MyApplication) { MyApplication.instance }
        val connectivityManager =
            context?.applicationContext?.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager

        val networkActiveInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
        // The dialog is not cancelable and its button finishes this activity.
        if (networkActiveInfo == null || !networkActiveInfo.isConnectedOrConnecting) {
            UiUtils.showDialog(activity)
        }

        val application = synchronized(MyApplication) { MyApplication.instance }
        if (application != null) {
            ConnectivityReceiver.dialogActivity = this
        }
    }

    public override fun onStop() {
        super.onStop()
        // Unregistering here balances the registration in onStart.
        this.unregisterReceiver(connectivityReceiver)
    }
}
