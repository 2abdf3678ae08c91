/*
 * The which argument is ignored, so every button given this listener opens the same screen; the
 * data URI has the form package:<packageName>, with a null fragment.
 */
package app.ui

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri

/**
 * The settings dialog's button: opens the system settings screen for action, for this app's
 * package. The kind is not used.
 */
class SettingsButtonListener(val action: String, val kind: Int, val activity: Activity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        activity.startActivity(Intent(action, Uri.fromParts("package", activity.packageName, null)))
    }
}
