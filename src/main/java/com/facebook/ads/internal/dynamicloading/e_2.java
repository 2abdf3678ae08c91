/*
 * Runnable that reports a dex load failure to an ad listener by calling onError with the stored ad
 * and an AdError carrying code -1 and a fixed message about the dex asset.
 */
package com.facebook.ads.internal.dynamicloading;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

public final class e_2 implements Runnable {
   public final AdListener n;
   public final Ad t;

   public e_2(AdListener adListener, Ad ad) {
      this.n = adListener;
      this.t = ad;
   }

   @Override
   public final void run() {
      AdError adError = new AdError(-1, "Can't load Audience Network Dex. Please, check that audience_network.dex is inside of assets folder.");
      this.n.onError(this.t, adError);
   }
}
