package app.ui

import android.provider.Settings
import android.view.View
import ads.topon.AdsHelper
import com.solrelio.ringtonesmusicdownload.R
import com.solrelio.ringtonesmusicdownload.view.Activities.RingToneViewActivity

/**
 * Kind picks the button action; any kind outside 0 to 7 loads an interstitial ad instead.
 */
class RingToneViewClickListener(private val activity: RingToneViewActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            // Kind 7 downloads with request code 0 and, unlike 4 to 6, skips the write-settings
            // check.
            7 -> {
                activity.binding.fabMenu.b(true)
                activity.downloadRingtone(0)
            }
            // Writing system settings needs a user grant; without it the settings screen opens and
            // nothing downloads. The request code tells downloadRingtone which target to set.
            6 -> {
                activity.binding.fabMenu.b(true)
                if (Settings.System.canWrite(activity)) {
                    activity.downloadRingtone(activity.permissionBatchCode)
                } else {
                    activity.showSettingsDialog(Settings.ACTION_MANAGE_WRITE_SETTINGS)
                }
            }
            5 -> {
                activity.binding.fabMenu.b(true)
                if (Settings.System.canWrite(activity)) {
                    activity.downloadRingtone(activity.pickRequestCode)
                } else {
                    activity.showSettingsDialog(Settings.ACTION_MANAGE_WRITE_SETTINGS)
                }
                activity.binding.fabMenu.b(true)
            }
            4 -> {
                activity.binding.fabMenu.b(true)
                if (Settings.System.canWrite(activity)) {
                    activity.downloadRingtone(activity.permissionContactsCode)
                } else {
                    activity.showSettingsDialog(Settings.ACTION_MANAGE_WRITE_SETTINGS)
                }
            }
            // When fabMenu.B is set and settings may be written, the label hides, the icon becomes
            // download and the download starts; otherwise the label and set-to icon are shown.
            3 -> {
                val fabMenu = activity.binding.fabMenu
                if (fabMenu.B) {
                    if (Settings.System.canWrite(activity)) {
                        activity.binding.fabMenu.b(false)
                        activity.binding.menuLabel.visibility = View.GONE
                        activity.binding.fabMenu.menuIconView.setImageResource(R.drawable.icon_download)
                        activity.downloadRingtone(activity.permissionReadCode)
                    } else {
                        activity.showSettingsDialog(Settings.ACTION_MANAGE_WRITE_SETTINGS)
                    }
                } else {
                    fabMenu.b(true)
                    activity.binding.menuLabel.visibility = View.VISIBLE
                    activity.binding.fabMenu.menuIconView.setImageResource(R.drawable.icon_set_to)
                }

                activity.binding.fabMenu.b(true)
            }
            2 -> {
                val fabMenu = activity.binding.fabMenu
                // Only an invisible menu animates in, so repeated taps do not restart the
                // animation.
                if (fabMenu.visibility == View.INVISIBLE) {
                    fabMenu.startAnimation(fabMenu.L0)
                    fabMenu.visibility = View.VISIBLE
                }
            }
            1 -> {
                activity.binding.fabMenu.b(true)
                activity.binding.viewPager.k(0, false)
            }
            0 -> activity.onBackPressed()
            else -> AdsHelper.loadInterstitial(
                activity,
                activity.getString(R.string.interstitial),
                RingToneViewCallback(activity, 0),
                AdsHelper.interstitialId.toInt()
            )
        }
    }
}
