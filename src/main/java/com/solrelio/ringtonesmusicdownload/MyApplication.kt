/*
 * Sets up the app-wide services when the process starts: analytics, push notifications, an ad SDK,
 * a lazily opened Room database and an AppComponent. Activity lifecycle callbacks keep track of
 * the activity in front. An observer on the whole process runs onMoveToForeground each time the
 * app comes back to the foreground. If a splash ad is preloaded and none is showing, that method
 * lays an overlay over the current activity and shows the ad in it. The ad listener callbacks flip
 * adShowing, and on dismiss they remove the overlay and load the next ad.
 */
package com.solrelio.ringtonesmusicdownload

import android.app.Activity
import android.app.Application
import android.content.ContentValues.TAG
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.room.Room

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATDebuggerConfig
import com.anythink.core.api.ATNetworkConfirmInfo
import com.anythink.core.api.ATSDK
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.anythink.splashad.api.ATSplashExListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.onesignal.OneSignal
import com.onesignal.debug.LogLevel
import com.solrelio.ringtonesmusicdownload.database.MyAppDataBase
import com.solrelio.ringtonesmusicdownload.view.Activities.SplashActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import data.AppComponent

class MyApplication : Application() , ATSplashExListener , Application.ActivityLifecycleCallbacks, LifecycleObserver {
    val oneSignalAppId = "YOUR_ONESIGNAL_APP_ID"
    val bidToken = ""
    /**
     * Set by onActivityStarted and onActivityResumed, and cleared only when that same activity is
     * destroyed, so it is null before any activity starts.
     */
    private var currentActivity: Activity? = null
    /**
     * True from onAdShow until onAdDismiss, which stops onMoveToForeground from showing a second
     * ad over one that is already visible.
     */
    private var adShowing = false
    /**
     * Assigned in onCreate; every later method dereferences it with !! and so depends on onCreate
     * having run first.
     */
    private var splashAd: ATSplashAd? = null
    // The container that a shown splash ad is rendered into, attached over the current activity.
    private var splashContainer: View? = null
    /**
     * Opening ringtones.db is deferred until lazyDatabase.value is first read;
     * allowMainThreadQueries turns off Room's check, so queries may run on the main thread.
     */
    val lazyDatabase = lazy { Room.databaseBuilder(this, MyAppDataBase::class.java, "ringtones.db").allowMainThreadQueries().build() }
    val lazyAppComponent = lazy { AppComponent(this) }
    /**
     * Builds the AppComponent on first access and returns the same instance after that.
     */
    val appComponent get() = lazyAppComponent.value
    override fun onCreate() {

        super.onCreate()

        // Set before anything else so that other code reading MyApplication.instance sees it as
        // soon as onCreate has started.
        instance = this
        // On API 28 and up, WebView does not allow several processes to share one data directory,
        // so any process whose name differs from the package name gets its own suffix.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = getProcessName()
            val packageName = packageName
            if (packageName != processName) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
        // Registered before any activity is created, so currentActivity follows activities from
        // the very first one.
        registerActivityLifecycleCallbacks(this);

        ATSDK.setNetworkLogDebug(true)
        ATSDK.integrationChecking(this)
        ATSDK.init(this, getString(R.string.app_id), getString(R.string.app_key))
        ATSDK.testModeDeviceInfo(this) { }

        // ProcessLifecycleOwner sends ON_START once when the app as a whole enters the foreground,
        // not once for each activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        // This application is the listener, so the ad callbacks below receive this ad's events.
        splashAd = ATSplashAd(this, getString(R.string.baseAdUnitId), this, 5000, bidToken)
        // Preloading here lets an ad be ready by the first return to the foreground.
        splashAd!!.loadAd()

        ATSDK.setDebuggerConfig(
            this,
            "YOUR_TEST_DEVICE_GAID",
            ATDebuggerConfig.Builder(1)
                .build()
        )

        FirebaseAnalytics.getInstance(this)


        //OneSignal Initialization
        OneSignal.Debug.logLevel = LogLevel.VERBOSE
        OneSignal.initWithContext(this,oneSignalAppId)
        // Launched on an IO coroutine, so onCreate does not wait for the permission request to
        // finish.
        CoroutineScope(Dispatchers.IO).launch {
            OneSignal.Notifications.requestPermission(true)
        }


    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        Log.e(
            TAG,
            "onMoveToForeground: ............splash"
        )
        // If an ad is already showing or none is ready, control falls through to loadAd; a ready
        // ad returns early without reloading.
        if (!adShowing) {
            if (splashAd!!.isAdReady) {
                Log.e(
                    TAG,
                    "onMoveToForeground: show splash ad"
                )
                val view =
                    LayoutInflater.from(this).inflate(R.layout.layout_splash_container, null)
                val container = view.findViewById<FrameLayout>(R.id.splash_ad_container)
                // When the splash screen is in front, the method returns without showing or
                // reloading, and the ready ad is kept for a later foreground event.
                if (currentActivity !is SplashActivity) {
                    // The -1, -1 parameters are MATCH_PARENT, so the overlay covers the whole
                    // activity.
                    currentActivity?.addContentView(view, ViewGroup.LayoutParams(-1, -1))
                    // Kept so onAdDismiss can detach this same overlay.
                    splashContainer = view
                    splashAd!!.show(currentActivity, container)
                }
                return
            }
        }
        splashAd!!.loadAd()
    }

    override fun onAdLoaded(b: Boolean) {

    }

    override fun onAdLoadTimeout() {
    }

    override fun onDownloadConfirm(
        context2: Context,
        aTAdInfo: ATAdInfo,
        aTNetworkConfirmInfo: ATNetworkConfirmInfo
    ) {
    }

    override fun onNoAdError(adError: AdError) {
    }

    override fun onAdShow(aTAdInfo: ATAdInfo) {
        adShowing = true
    }

    override fun onAdDismiss(aTAdInfo: ATAdInfo, aTSplashAdExtraInfo: ATSplashAdExtraInfo) {
        adShowing = false
        (splashContainer?.parent as? ViewGroup)?.removeView(splashContainer)
        // Reloads right away so the next foreground event can show a new ad.
        splashAd!!.loadAd()
    }

    override fun onAdClick(aTAdInfo: ATAdInfo) {
    }

    override fun onDeeplinkCallback(aTAdInfo: ATAdInfo, isSuccess: Boolean) {
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityDestroyed(activity: Activity) {
        // The identity check stops the destruction of an older activity from clearing a newer one
        // that is now in front.
        if (currentActivity === activity) {
            currentActivity = null
        }
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
    }

    companion object {
        /**
         * Null until onCreate runs; only this class can assign it.
         */
        var instance: MyApplication? = null
            private set
    }
}
