// Stand-in for TopOn's native ad loader (com.anythink.nativead.api.ATNative): a request fails,
// posted on the main thread.
package com.anythink.nativead.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.AdError;

import java.util.Map;

public class ATNative {
  private final ATNativeNetworkListener listener;

  public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
    this.listener = listener;
  }

  public void setLocalExtra(Map<String, Object> extra) {}

  public void makeAdRequest() {
    new Handler(Looper.getMainLooper()).post(() -> listener.onNativeAdLoadFail(new AdError("no fill (stand-in)")));
  }
}
