// Stand-in for a Google Mobile Ads internal (obfuscated Kl): the owner of Il's load callback. It
// keeps nothing.
package com.google.android.gms.internal.ads;

import adloading.LoadedAd;
import adrequest.LoadFailure;

public class Kl {
  public static String V3(LoadFailure loadAdError) {
    return loadAdError == null ? null : loadAdError.message;
  }

  public void W3(String errorMessage, String requestTag) {}

  public void S3(LoadedAd ad, String adUnitId, String requestTag) {}
}
