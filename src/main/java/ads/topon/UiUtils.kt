/*
 * Shared UI helpers: a blocking dialog that ends its activity, plus two formatters that turn
 * numbers into short display strings. The dialog field holds only the dialog from the latest
 * showDialog call.
 */
package ads.topon

import android.app.Activity
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton

import com.solrelio.ringtonesmusicdownload.R

import kotlin.math.ln
import kotlin.math.pow

object UiUtils {
    var dialog: AlertDialog? = null

    fun showDialog(activity: Activity) {
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_limit_exceeded, null)
        val builder = AlertDialog.Builder(activity)
        builder.setCancelable(false)
        builder.setView(view)
        dialog = builder.create()
        dialog!!.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val btnOK = view.findViewById<View>(R.id.btnOK) as AppCompatButton
        // With cancelable set to false, this button is the only exit the dialog offers, and it
        // closes the whole activity.
        btnOK.setOnClickListener { v -> activity.finish() }
        dialog!!.show()
    }


    /**
     * Splits the value into minutes and seconds. For example, 125 gives m=2 and s=5, so "2:05",
     * and 45 gives "0:45".
     */
    fun formatDuration(duration: Int): String {
        val s = duration % 60
        val m = duration / 60
        return if (m > 0) {
            String.format("%d:%02d", m, s)
        } else String.format("0:%02d", s)
    }

    fun formatCount(count: Int): String {
        if (count < 1000) return "" + count
        // exp is the whole number of thousands steps and picks the suffix letter. For example,
        // 1500 gives exp 1, so "1.5 k", and 2500000 gives exp 2, so "2.5 M".
        val exp = (ln(count.toDouble()) / ln(1000.0)).toInt()
        return String.format(
            "%.1f %c",
            count / 1000.0.pow(exp.toDouble()),
            "kMGTPE"[exp - 1]
        )

    }

}
