/*
 * Load callback that holds an owner Kl, an ad unit id and a request tag. A failure is turned into
 * a message by Kl.V3 and passed to W3 together with the tag. A loaded ad is cast and passed to S3
 * together with both strings.
 */
package com.google.android.gms.internal.ads;

import adloading.LoadCallback;
import adloading.LoadedAd;
import adrequest.LoadFailure;

public final class Il extends LoadCallback {
   public final String d;
   public final String e;
   public final Kl f;

   public Il(Kl owner, String adUnitId, String requestTag) {
      this.d = adUnitId;
      this.e = requestTag;
      this.f = owner;
   }

   @Override
   public final void onAdFailedToLoad(LoadFailure loadAdError) {
      String errorMessage = Kl.V3(loadAdError);
      this.f.W3(errorMessage, this.e);
   }

   @Override
   public final void onAdLoaded(Object obj) {
      LoadedAd ad = (LoadedAd)obj;
      this.f.S3(ad, this.d, this.e);
   }
}
