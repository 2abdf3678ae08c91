/*
 * Runnable that reports a failed initialization to an init listener, with the result built from
 * the stored throwable by DynamicLoaderFactory.createErrorInitResult.
 */
package com.facebook.ads.internal.dynamicloading;

import com.facebook.ads.AudienceNetworkAds;

public final class b_2 implements Runnable {
   public final AudienceNetworkAds.InitListener n;
   public final Throwable t;

   public b_2(AudienceNetworkAds.InitListener initListener, Throwable error) {
      this.n = initListener;
      this.t = error;
   }

   @Override
   public final void run() {
      AudienceNetworkAds.InitResult result = DynamicLoaderFactory.createErrorInitResult(this.t);
      this.n.onInitialized(result);
   }
}
