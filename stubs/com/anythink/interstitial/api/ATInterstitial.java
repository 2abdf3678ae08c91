// Stand-in for TopOn's interstitial (com.anythink.interstitial.api.ATInterstitial): a load fails and a
// show closes at once, both posted on the main thread, so the app's flow goes on.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

public class ATInterstitial {
  private ATInterstitialExListener listener;

  public ATInterstitial(Context context, String placementId) {}

  public static void entryAdScenario(String placementId, String scenario) {}

  public void setAdListener(ATInterstitialExListener listener) {
    this.listener = listener;
  }

  public void load() {
    new Handler(Looper.getMainLooper()).post(() -> {
      if (listener != null) listener.onInterstitialAdLoadFail(new AdError("no fill (stand-in)"));
    });
  }

  public void show(Activity activity) {
    new Handler(Looper.getMainLooper()).post(() -> {
      if (listener != null) listener.onInterstitialAdClose(new ATAdInfo());
    });
  }
}
