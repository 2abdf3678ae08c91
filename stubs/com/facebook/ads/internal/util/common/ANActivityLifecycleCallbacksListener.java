// Stand-in for Facebook Audience Network's ANActivityLifecycleCallbacksListener: nothing to track.
package com.facebook.ads.internal.util.common;

import android.content.Context;

public final class ANActivityLifecycleCallbacksListener {
  public static void registerActivityCallbacks(Context context) {}
}
