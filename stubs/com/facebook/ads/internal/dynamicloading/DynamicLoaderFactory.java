// Stand-in for Facebook Audience Network's DynamicLoaderFactory. There is no Audience Network dex,
// so making a loader fails and initialization reports that error to the listener on the main thread.
package com.facebook.ads.internal.dynamicloading;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.internal.settings.MultithreadedBundleWrapper;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DynamicLoaderFactory {
  public static final AtomicBoolean sInitializing = new AtomicBoolean();

  public static DynamicLoader doMakeLoader(Context context, boolean useBundledDex) {
    throw new UnsupportedOperationException("Audience Network dex is not available");
  }

  public static String createErrorMessage(Throwable throwable) {
    return "Can't load Audience Network Dex: " + throwable;
  }

  public static void setFallbackMode(boolean fallbackMode) {}

  public static void doCallInitialize(Context context, DynamicLoader loader, Throwable error, boolean skipErrorReport,
      MultithreadedBundleWrapper bundleWrapper, AudienceNetworkAds.InitListener listener) {
    if (listener != null) {
      new Handler(Looper.getMainLooper()).post(new b_2(listener, error));
    }
  }

  public static AudienceNetworkAds.InitResult createErrorInitResult(Throwable error) {
    return new AudienceNetworkAds.InitResult() {};
  }
}
