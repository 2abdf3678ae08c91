// Stand-in for TopOn's banner view (com.anythink.banner.api.ATBannerView): an empty FrameLayout whose
// load fails. The failure is posted on the main thread to the listener set at that time; a listener
// set after the failure gets it too.
package com.anythink.banner.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.anythink.core.api.AdError;

import java.util.Map;

public class ATBannerView extends FrameLayout {
  private ATBannerExListener listener;
  private boolean failed;

  public ATBannerView(Context context) {
    super(context);
  }

  public void setPlacementId(String placementId) {}

  public void setLocalExtra(Map<String, Object> extra) {}

  public void setScenario(String scenario) {}

  public void loadAd() {
    new Handler(Looper.getMainLooper()).post(() -> {
      failed = true;
      if (listener != null) listener.onBannerFailed(new AdError("no fill (stand-in)"));
    });
  }

  public void setBannerAdListener(ATBannerExListener listener) {
    this.listener = listener;
    if (failed) {
      new Handler(Looper.getMainLooper()).post(() -> listener.onBannerFailed(new AdError("no fill (stand-in)")));
    }
  }
}
