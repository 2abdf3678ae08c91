/*
 * Dispatches clicks on the ringtone view screen to one of its actions, selected by the kind fixed
 * at construction: back navigation, floating menu toggling, ringtone downloads tagged with a
 * request code, or an interstitial ad. Most download kinds first check that the app may write
 * system settings and otherwise open the settings dialog.
 */
package app.ui

import android.provider.Settings
import android.view.View
import ads.topon.AdsHelper
import app.ringtone.ads.AdCompletionHandler
import app.ringtone.utils.Constants
import com.solrelio.ringtonesmusicdownload.R
import com.solrelio.ringtonesmusicdownload.view.Activities.RingToneViewActivity

class RingToneViewClickListener(private val activity: RingToneViewActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            // Kind 7 passes code 0 and skips the write-settings check that kinds 3 to 6 make.
            7 -> {
                activity.binding.floatingActionMenu.toggle(true)
                activity.downloadRingtone(0)
            }
            // Kinds 6, 5 and 4 differ only in the request code handed to downloadRingtone; each
            // toggles the menu before checking.
            6 -> {
                activity.binding.floatingActionMenu.toggle(true)
                if (Settings.System.canWrite(activity)) {
                    activity.downloadRingtone(activity.permissionBatchCode)
                } else {
                    activity.showSettingsDialog(Settings.ACTION_MANAGE_WRITE_SETTINGS)
                }
            }
            5 -> {
                activity.binding.floatingActionMenu.toggle(true)
                if (Settings.System.canWrite(activity)) {
                    activity.downloadRingtone(activity.pickRequestCode)
                } else {
                    activity.showSettingsDialog(Settings.ACTION_MANAGE_WRITE_SETTINGS)
                }
            }
            4 -> {
                activity.binding.floatingActionMenu.toggle(true)
                if (Settings.System.canWrite(activity)) {
                    activity.downloadRingtone(activity.permissionContactsCode)
                } else {
                    activity.showSettingsDialog(Settings.ACTION_MANAGE_WRITE_SETTINGS)
                }
            }
            // When the menu is open and settings may be written, the label hides, the icon becomes
            // download and the download starts; otherwise the label and set-to icon are shown.
            3 -> {
                val fabMenu = activity.binding.floatingActionMenu
                // isOpened is read before any toggle, so a first click opens the menu and a second
                // one starts the download.
                if (fabMenu.isOpened) {
                    if (Settings.System.canWrite(activity)) {
                        activity.binding.floatingActionMenu.toggle(false)
                        activity.binding.menuOverlay.visibility = View.GONE
                        activity.binding.floatingActionMenu.menuIconView.setImageResource(R.drawable.icon_download)
                        activity.downloadRingtone(activity.permissionReadCode)
                    } else {
                        activity.showSettingsDialog(Settings.ACTION_MANAGE_WRITE_SETTINGS)
                    }
                } else {
                    fabMenu.toggle(true)
                    activity.binding.menuOverlay.visibility = View.VISIBLE
                    activity.binding.floatingActionMenu.menuIconView.setImageResource(R.drawable.icon_set_to)
                }
            }
            2 -> {
                val fabMenu = activity.binding.floatingActionMenu
                // Kind 2 acts only while the menu is INVISIBLE; a visible or GONE menu is left
                // alone.
                if (fabMenu.visibility == View.INVISIBLE) {
                    fabMenu.showMenu(true)
                    fabMenu.visibility = View.VISIBLE
                }
            }
            1 -> {
                activity.binding.floatingActionMenu.toggle(true)
            }
            // Kind 0 goes back; every kind not listed falls through to the interstitial load,
            // whose count comes from Constants.MultipleAdsCount converted to Int.
            0 -> activity.onBackPressed()
            else -> AdsHelper.loadInterstitial(
                activity,
                activity.getString(R.string.interstitial),
                AdCompletionHandler(activity, 0),
                Constants.MultipleAdsCount.toInt()
            )
        }
    }
}
