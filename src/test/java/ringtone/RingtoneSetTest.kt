/*
 * Tests the ringtone screen's action menu: downloading a tone and setting it as ringtone or
 * notification through MediaStore and RingtoneManager. screenWithMenu opens the screen at a
 * position and brings in the floating menu. Each test then clicks an option and reads the custom
 * toast text, the file on shared storage, or the insert recorded by the shadow content resolver.
 * WRITE_SETTINGS is granted where a default must be written. For the dialog test it is left to its
 * app op's default instead.
 */
package ringtone

import android.Manifest
import android.app.AppOpsManager
import android.content.DialogInterface
import android.media.RingtoneManager
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.ui.RingToneViewClickListener
import com.solrelio.ringtonesmusicdownload.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.IOException
import java.io.OutputStream
import java.time.Duration

@RunWith(AndroidJUnit4::class)
class RingtoneSetTest {
    @Before fun setUp() = useStubServer()

    /** The screen with its action menu brought in by the centre button, as a user reaches it. */
    private fun screenWithMenu(position: Int) = openRingtoneScreen(position).also {
        it.binding.floatingActionButtonRingtone.performClick()
        assertEquals(View.VISIBLE, it.binding.floatingActionMenu.visibility)
    }

    /**
     * The toast uses a custom view, so its text is read from the toastText view. waitFor keeps
     * polling until a toast with that view exists.
     */
    private fun toastText() = waitFor { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toastText)?.text?.toString() }

    @Test fun downloadOnlySavesTheFile() {
        val screen = screenWithMenu(0)
        val tone = screen.RingToneList[0]
        screen.binding.fourthOptionButton.performClick()
        assertEquals("Downloaded Successfully!", toastText())
        // The file is expected in a folder named after the app under the public Downloads
        // directory. single fails if zero or several files there have the tone's extension.
        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), screen.getString(R.string.app_name))
        val file = dir.listFiles()!!.single { it.name.endsWith("." + tone.extension) }
        assertTrue(file.length() > 0)
    }

    @Test fun setAsRingtoneWritesTheMediaStoreRowAndTheDefault() {
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_SETTINGS)
        val screen = screenWithMenu(1)
        // The view with kind 3 is clicked twice. The first click only opens the menu, checked
        // after a second of looper time, and the second sets the ringtone.
        val menuButton = screen.find { (listenerOf(it) as? RingToneViewClickListener)?.kind == 3 }
        menuButton.performClick()
        shadowOf(screen.mainLooper).idleFor(Duration.ofSeconds(1))
        assertTrue(screen.binding.floatingActionMenu.isOpened)
        menuButton.performClick()
        assertEquals(screen.getString(R.string.ringtone_set_success), toastText())
        // The newest insert is taken. It must be an audio row flagged as ringtone, with the tone's
        // extension at the end of its title.
        val insert = shadowOf(screen.contentResolver).insertStatements.last()
        assertEquals(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, insert.uri)
        assertEquals(true, insert.contentValues.getAsBoolean(MediaStore.Audio.Media.IS_RINGTONE))
        assertTrue(insert.contentValues.getAsString(MediaStore.MediaColumns.TITLE).endsWith("." + screen.RingToneList[1].extension))
        val default = RingtoneManager.getActualDefaultRingtoneUri(screen, RingtoneManager.TYPE_RINGTONE)
        assertTrue(default.toString().startsWith(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI.toString()))
    }

    @Test fun setAsNotificationFlagsTheRowAsANotificationOnly() {
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_SETTINGS)
        val screen = screenWithMenu(1)
        screen.binding.firstOptionButton.performClick()
        assertEquals(screen.getString(R.string.ringtone_notification_success), toastText())
        val values = shadowOf(screen.contentResolver).insertStatements.last().contentValues
        assertEquals(true, values.getAsBoolean(MediaStore.Audio.Media.IS_NOTIFICATION))
        // getAsBoolean gives null for a missing key, so this requires IS_RINGTONE to be written as
        // false rather than left out.
        assertEquals(false, values.getAsBoolean(MediaStore.Audio.Media.IS_RINGTONE))
    }

    @Test fun aFailedCopySetsNoDefaultAndShowsNoSuccess() {
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_SETTINGS)
        val screen = screenWithMenu(1)
        val resolver = shadowOf(screen.contentResolver)
        // With the counter at 0, the next insert gets id 1. The copy then opens the stream
        // registered for that row, and its first write throws.
        resolver.setNextDatabaseIdForInserts(0)
        resolver.registerOutputStream(Uri.withAppendedPath(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "1"),
            object : OutputStream() { override fun write(b: Int) = throw IOException("no space left") })
        screen.binding.firstOptionButton.performClick()
        waitFor { resolver.insertStatements.isNotEmpty() }
        // The failed write must leave no toast and no default notification sound.
        assertNull(ShadowToast.getLatestToast())
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(screen, RingtoneManager.TYPE_NOTIFICATION))
    }

    @Test fun withoutTheWriteSettingsGrantTheDialogOpensSettings() {
        // MODE_DEFAULT leaves the check to the WRITE_SETTINGS permission, which is not granted
        // here, so canWrite is false.
        appOpByPermission(AppOpsManager.OPSTR_WRITE_SETTINGS)
        val screen = screenWithMenu(0)
        assertTrue(!Settings.System.canWrite(screen))
        screen.binding.firstOptionButton.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The positive button is expected to open the system's write-settings screen for this
        // package.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        val intent = shadowOf(screen).nextStartedActivity
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, intent.action)
        assertEquals("package:" + screen.packageName, intent.dataString)
    }
}
