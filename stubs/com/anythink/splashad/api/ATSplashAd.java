// Stand-in for TopOn's app-open ad (com.anythink.splashad.api.ATSplashAd): a load reports no ad,
// posted on the main thread; it is never ready and shows nothing.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.anythink.core.api.AdError;

public class ATSplashAd {
  private final ATSplashExListener listener;

  public ATSplashAd(Context context, String placementId, ATSplashExListener listener, int timeoutMs, String defaultConfig) {
    this.listener = listener;
  }

  public void loadAd() {
    new Handler(Looper.getMainLooper()).post(() -> listener.onNoAdError(new AdError("no ad (stand-in)")));
  }

  public boolean isAdReady() {
    return false;
  }

  public void show(Activity activity, ViewGroup container) {}
}
