/*
 * Paints the splash header with a two-colour gradient. If a connected network exists, it then
 * loads a banner ad into the shared AdsHelper.bannerView and fetches remote settings, handing the
 * finished fetch to TaskDispatcher together with this activity. Without a connection it shows a
 * toast and stays on screen. hasAllPermissions reports whether storage, write-settings and
 * contacts access are all granted.
 */
package com.solrelio.ringtonesmusicdownload.view.Activities

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import app.remoteconfig.RemoteSettings
import app.ringtone.task.TaskDispatcher
import app.ringtone.ui.TextBindingBase

import com.anythink.banner.api.ATBannerView
import com.solrelio.ringtonesmusicdownload.R

import java.util.HashMap

import ads.topon.AdsHelper
import ads.topon.BannerAdListener

/** The gradient header text of activity_splash, which the binding calls textView. */
private val TextBindingBase.txtHeader get() = textView

@SuppressLint("CustomSplashScreen")
class SplashActivity : AppCompatActivity() {

    companion object {
        const val DEFAULT = 0
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val binding: TextBindingBase =
            DataBindingUtil.setContentView(this@SplashActivity, R.layout.activity_splash)
        val textView = binding.txtHeader
        // The measured text width is the gradient's end x, so the colours span the text exactly.
        // Text 300 px wide at size 48 gives a gradient from (0,0) to (300,48), and MIRROR reflects
        // it beyond that.
        val textPadding = textView.paint.measureText(textView.text.toString())
        val textShader = LinearGradient(
            0f, 0f, textPadding, textView.textSize,
            intArrayOf(
                Color.parseColor("#1DE9B6"),
                Color.parseColor("#8B19FF")
            ), null, Shader.TileMode.MIRROR
        )
        textView.paint.shader = textShader
        val connectivityManager: ConnectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        // Only a non-null, connected active network goes on to the ad and remote config; anything
        // else falls through to the toast.
        if (connectivityManager.activeNetworkInfo != null) {
            val networkInfo: NetworkInfo = connectivityManager.activeNetworkInfo!!
            if (networkInfo.isConnected) {
                val topOnBannerAd = getString(R.string.TopOnBannerPlacement)
                val bannerView = ATBannerView(this)
                // The view is stored in AdsHelper, so other screens can use the banner loaded
                // here.
                AdsHelper.bannerView = bannerView
                bannerView.setPlacementId(topOnBannerAd)
                val widthPixels = resources.displayMetrics.widthPixels
                val localExtra = HashMap<String, Any>()
                localExtra["key_width"] = widthPixels
                // The height is the width divided by 6.4 and truncated: a 1080-pixel screen gives
                // 168.
                localExtra["key_height"] = (widthPixels / 6.4f).toInt()
                bannerView.setLocalExtra(localExtra)
                bannerView.removeAllViews()
                bannerView.loadAd()
                bannerView.setBannerAdListener(BannerAdListener(0))

                // Remote config with a minimum fetch interval of 5 seconds
                val remoteConfig = RemoteSettings.getInstance(this)
                remoteConfig.setMinimumFetchIntervalInSeconds(5)
                // The return skips the toast; whatever follows the splash depends on
                // TaskDispatcher, which runs once the fetch completes.
                remoteConfig.fetch().addOnCompleteListener(TaskDispatcher(13, remoteConfig, this))
                return
            }
        }
        Toast.makeText(this, "Internet Connection Is Required", Toast.LENGTH_SHORT)
            .show()
    }

    /**
     * Each check is ANDed with &&, so after the first false the later checks are skipped and the
     * result stays false. All-files access is required only on Android 11 and up.
     */
    fun hasAllPermissions(): Boolean {
        var arePermissionsGranted = true

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            arePermissionsGranted = arePermissionsGranted && Environment.isExternalStorageManager()
        }

        arePermissionsGranted = arePermissionsGranted && Settings.System.canWrite(this)
        arePermissionsGranted = arePermissionsGranted && (ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED)
        arePermissionsGranted = arePermissionsGranted && (ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED)
        arePermissionsGranted = arePermissionsGranted && (ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.READ_CONTACTS
        ) == PackageManager.PERMISSION_GRANTED)
        arePermissionsGranted = arePermissionsGranted && (ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.WRITE_CONTACTS
        ) == PackageManager.PERMISSION_GRANTED)

        return arePermissionsGranted
    }
}
