// Stand-in for Facebook Audience Network's DexLoadErrorReporter: the error is logged only.
package com.facebook.ads.internal.dynamicloading;

import android.content.Context;
import android.util.Log;

public final class DexLoadErrorReporter {
  public static void reportDexLoadingIssue(Context context, String message, double samplingRate) {
    Log.w("AudienceNetwork", message);
  }
}
