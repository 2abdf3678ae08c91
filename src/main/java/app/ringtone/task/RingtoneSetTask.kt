/*
 * Runs one of two jobs when run() is called, chosen by taskId. With 0, it first runs a
 * MultiTaskHandler under the TaskContext's guard. It then either uploads the event, when a network
 * is connected, or runs a FetchTask under the same guard. It reschedules the event on
 * SynchronizationException, and the completion Runnable runs in the finally block. With any other
 * taskId it finishes a download in RingToneViewActivity: it fills the progress button, then, by
 * request code, shows a toast, opens the contact picker, or registers the file with MediaStore and
 * sets it as a system default sound, with separate code paths from Android Q up and below.
 */
package app.ringtone.task

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.provider.ContactsContract
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.webkit.MimeTypeMap
import android.widget.TextView
import android.widget.Toast

import com.github.clans.fab.FloatingActionButton
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.synchronization.SynchronizationException
import com.solrelio.ringtonesmusicdownload.R
import com.solrelio.ringtonesmusicdownload.view.Activities.RingToneViewActivity

import app.transport.MultiTaskHandler

import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException

/**
 * taskId decides how the untyped arguments are cast. With 0, ringtoneType is a TaskContext, method
 * a TransportContext, act a Runnable and position the attempt number. With any other value,
 * ringtoneType is the progress button, method the downloaded file, act the activity and position
 * the request code.
 */
class RingtoneSetTask(val ringtoneType: Any, val method: Any, val position : Int, val act: Any,  val taskId: Int, ) : Runnable{

    override fun run() {
        // Each branch casts the untyped constructor arguments straight away, so arguments that do
        // not fit taskId fail with ClassCastException before any work is done.
        when (taskId){
            0-> {
                val event  = method as TransportContext
                val runnable= act as Runnable
                val task = ringtoneType as TaskContext
                val executor = task.guard
                try {
                    val result = task.eventStore
                    // A SynchronizationException from this or the later guarded call is caught
                    // below and turns into a reschedule rather than a failure.
                    executor.runCriticalSection(MultiTaskHandler(result,6))
                    val connectivityManager = task.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val activeNetwork = connectivityManager.activeNetworkInfo
                    // A null active network counts as disconnected, so the event goes through the
                    // FetchTask path instead of an upload.
                    val isConnected = activeNetwork != null && activeNetwork.isConnected
                    if (isConnected) {
                        // position is passed on unchanged as the attempt number, and the catch
                        // below schedules position + 1.
                        task.upload(event, position)
                    } else {
                        executor.runCriticalSection(FetchTask(task, event, position))
                    }
                } catch (error: SynchronizationException) {
                    // Retry later with the next attempt number
                    task.scheduler.schedule(event, position + 1, false)
                } finally {
                    // Runs after an upload, a fetch or a reschedule, and also when another
                    // exception escapes, so the caller's completion callback is reached on every
                    // exit from this branch.
                    runnable.run()
                }
            }
            else -> {
                val fab = ringtoneType as FloatingActionButton
                val file = method as File
                val activity = act as RingToneViewActivity
                // The button is filled to 100 before any outcome is known, so it shows complete
                // even if the MediaStore work below fails.
                fab.setMax(100)
                fab.setProgress(100, false)
                val path = file.absolutePath
                // 0 means the file was only downloaded
                if (position == 0){
                    // The same custom-layout toast is built again further down for the success
                    // messages; only the text differs.
                    val inflater = LayoutInflater.from(activity)
                    val layout = inflater.inflate(R.layout.custom_toast_layout, null)
                    val toastText = layout.findViewById<TextView>(R.id.toastText)
                    toastText.text = "Downloaded Successfully!"
                    val toast = Toast(activity)
                    toast.duration = Toast.LENGTH_SHORT
                    toast.view = layout
                    toast.show()
                }else{
                    // The picker is started with the same request code, so its result comes back
                    // to the activity's onActivityResult under pickRequestCode.
                    if (position == activity.pickRequestCode) {
                        val intent = Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI)
                        activity.startActivityForResult(intent, activity.pickRequestCode)
                    }else{
                        // Starts as the ringtone message; if position matches none of the three
                        // codes below, this message is shown and no type flag beyond IS_RINGTONE
                        // is set.
                        var message = activity.getString(R.string.ringtone_set_success)
                        val sdkVersion = Build.VERSION.SDK_INT
                        // Mapping used by both branches below: the read code means ringtone, the
                        // contacts code means notification, and the batch code means alarm.
                        val TYPE_BATCH = activity.permissionBatchCode
                        val TYPE_NOTIFICATION = activity.permissionContactsCode
                        val TYPE_RINGTONE = activity.permissionReadCode
                        // From Q up, a new MediaStore row is inserted and the bytes are copied
                        // through the content resolver. Below Q, the row points at the file on
                        // disk through the DATA column.
                        if (sdkVersion >= Build.VERSION_CODES.Q) {
                            val file = File(path)
                            val newUri = activity.contentResolver
                            val values = ContentValues()
                            values.put(MediaStore.MediaColumns.TITLE, file.name)
                            val extension = MimeTypeMap.getFileExtensionFromUrl(file.absolutePath)
                            // The MIME type comes from the file name's extension, and an extension
                            // the map does not know gives a null type.
                            values.put(MediaStore.MediaColumns.MIME_TYPE, if (extension != null)  MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) else null)
                            values.put(MediaStore.MediaColumns.SIZE, file.length())
                            values.put(MediaStore.MediaColumns.ARTIST, activity.resources.getString(R.string.app_name))
                            // Written first as a comparison, so notification and alarm entries get
                            // IS_RINGTONE false. The put inside the ringtone branch only rewrites
                            // the same key with true.
                            values.put(MediaStore.Audio.Media.IS_RINGTONE, position == TYPE_RINGTONE)
                            if (position == TYPE_RINGTONE) {
                                values.put(MediaStore.Audio.Media.IS_RINGTONE, true)
                                message = activity.getString(R.string.ringtone_set_success)
                            } else if (position == TYPE_NOTIFICATION) {
                                values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true)
                                message = activity.getString(R.string.ringtone_notification_success)
                            } else if (position == TYPE_BATCH) {
                                values.put(MediaStore.Audio.Media.IS_ALARM, true)
                                message = activity.getString(R.string.ringtone_alarm_success)
                            }
                            // Returns the new row's content uri, or null if the insert fails,
                            // which the non-null assertion below turns into an exception.
                            val uri = newUri.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values)
                            // Copy the downloaded file into the new MediaStore entry. A failed
                            // insert or copy sets no default and shows no message.
                            try {
                                // A null uri from insert throws here and the outer catch ends the
                                // task.
                                activity.getContentResolver().openOutputStream(uri!!).use { os ->
                                    val size = file.length().toInt()
                                    // The whole file is held in one array sized from its length,
                                    // so its size must fit in an Int.
                                    val bytes = ByteArray(size)
                                    try {
                                        val buf = BufferedInputStream(FileInputStream(file))
                                        buf.read(bytes, 0, bytes.size)
                                        buf.close()
                                        os!!.write(bytes)
                                        os.close()
                                        os.flush()
                                    } catch (e: IOException) {
                                        e.printStackTrace()
                                        // Because use is inline, this return leaves run() itself,
                                        // skipping the default-sound call and the toast. use still
                                        // closes the stream on the way out.
                                        return
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                return
                            }

                            // position, the request code, is passed as the RingtoneManager type,
                            // so the activity's codes serve as the ringtone, notification and
                            // alarm type values.
                            RingtoneManager.setActualDefaultRingtoneUri(activity.getApplicationContext(), position, uri)
                            val inflater = LayoutInflater.from(activity)
                            val layout = inflater.inflate(R.layout.custom_toast_layout, null)
                            val toastText = layout.findViewById<TextView>(R.id.toastText)
                            toastText.text = message
                            val toast = Toast(activity)
                            toast.duration = Toast.LENGTH_SHORT
                            toast.view = layout
                            toast.show()
                        } else {
                            // For example, "/sdcard/tones/bell.mp3" gives name "bell.mp3" and
                            // audioName "bell". The name must contain a dot, otherwise
                            // substring(0, -1) throws here, outside the try below.
                            val name = path.substring(path.lastIndexOf("/") + 1)
                            val audioName = name.substring(0, name.lastIndexOf("."))
                            val k = ContentValues()
                            k.put(MediaStore.MediaColumns.DATA, path)
                            k.put(MediaStore.MediaColumns.TITLE, audioName)
                            k.put(MediaStore.MediaColumns.SIZE, file.length())
                            // This branch uses a fixed MIME type whatever the extension, unlike
                            // the Q branch.
                            k.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3")
                            k.put(MediaStore.MediaColumns.ARTIST, activity.resources.getString(R.string.app_name))
                            // All four type flags are written explicitly so that the row carries
                            // exactly one of them as true.
                            if (position == TYPE_RINGTONE) {
                                k.put(MediaStore.Audio.Media.IS_RINGTONE, true)
                                k.put(MediaStore.Audio.Media.IS_NOTIFICATION, false)
                                k.put(MediaStore.Audio.Media.IS_ALARM, false)
                                k.put(MediaStore.Audio.Media.IS_MUSIC, false)
                                message = activity.getString(R.string.ringtone_set_success)
                            } else if (position == TYPE_NOTIFICATION) {
                                k.put(MediaStore.Audio.Media.IS_RINGTONE, false)
                                k.put(MediaStore.Audio.Media.IS_NOTIFICATION, true)
                                k.put(MediaStore.Audio.Media.IS_ALARM, false)
                                k.put(MediaStore.Audio.Media.IS_MUSIC, false)
                                message = activity.getString(R.string.ringtone_notification_success)
                            } else if (position == TYPE_BATCH) {
                                k.put(MediaStore.Audio.Media.IS_RINGTONE, false)
                                k.put(MediaStore.Audio.Media.IS_NOTIFICATION, false)
                                k.put(MediaStore.Audio.Media.IS_ALARM, true)
                                k.put(MediaStore.Audio.Media.IS_MUSIC, false)
                                message = activity.getString(R.string.ringtone_alarm_success)
                            }
                            try {
                                // Picks the internal or external audio collection that matches the
                                // file's path.
                                val audioURI: Uri? = MediaStore.Audio.Media.getContentUriForPath(path)
                                Log.e("LLL","=====Enter ====" + audioURI )
                                // Any existing row for this same path is deleted first, so
                                // repeating the action does not leave two rows for one file.
                                activity.contentResolver.delete(audioURI!!, MediaStore.MediaColumns.DATA + "=?", arrayOf(path))
                                val uri = activity.getApplicationContext().getContentResolver().insert(audioURI, k)
                                Log.e("","LLL_File_uri " + uri)
                                // A null insert result throws here, and the catch below logs it,
                                // so no toast is shown.
                                RingtoneManager.setActualDefaultRingtoneUri(activity.getApplicationContext(), position, uri!!)
                                val inflater = LayoutInflater.from(activity)
                                val layout = inflater.inflate(R.layout.custom_toast_layout, null)
                                val toastText = layout.findViewById<TextView>(R.id.toastText)
                                toastText.text = message
                                val toast = Toast(activity)
                                toast.duration = Toast.LENGTH_SHORT
                                toast.view = layout
                                toast.show()
                            } catch (e: Exception) {
                                Log.e("","Error  " + e.message)
                            }
                        }
                    }
                }
            }
        }
    }
}
