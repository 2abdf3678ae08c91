/*
 * Serves as the AdCallback of an interstitial and picks the next screen by kind. The activity
 * passed in must match the kind, since each branch casts it to a concrete activity class and a
 * mismatch throws ClassCastException.
 */
package app.ringtone.ads

import android.app.Activity
import android.content.Intent
import ads.AdCallback
import com.solrelio.ringtonesmusicdownload.view.Activities.IntroActivity
import com.solrelio.ringtonesmusicdownload.view.Activities.PermissionActivity
import com.solrelio.ringtonesmusicdownload.view.Activities.RingToneDetailsActivity
import com.solrelio.ringtonesmusicdownload.view.Activities.RingToneViewActivity
import com.solrelio.ringtonesmusicdownload.view.Activities.SplashActivity

/**
 * Runs once the interstitial has closed or failed. Kind 1 (splash) opens the intro when every
 * permission is granted, otherwise the permission screen, and finishes the splash. Kind 0 (ringtone
 * view) opens the details of the ringtone on screen.
 */
class AdCompletionHandler(val activity: Activity, val kind: Int) : AdCallback() {

    override fun run() {
        // Any kind other than 1 takes the ringtone-view branch.
        when (kind) {
            1 -> {
                val act = activity as SplashActivity
                val next = if (act.hasAllPermissions()) IntroActivity::class.java else PermissionActivity::class.java
                act.startActivity(Intent(act, next))
                // Finishing removes the splash from the back stack, so back does not return to it.
                act.finish()
            }
            else -> {
                val act = activity as RingToneViewActivity
                // The ringtone at the current index goes in the SELECTED_RINGTONE extra; this
                // activity stays open, so back returns to it.
                act.startActivity(Intent(act, RingToneDetailsActivity::class.java)
                    .putExtra("SELECTED_RINGTONE", act.RingToneList[act.index]))
            }
        }
    }
}
