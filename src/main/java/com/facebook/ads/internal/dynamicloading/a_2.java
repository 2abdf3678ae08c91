/*
 * Runs the dex loader setup off the calling thread. It first registers activity lifecycle
 * callbacks, then, while holding the DynamicLoaderFactory class lock, tries up to three times to
 * build a loader, sleeping 200 ms after each of the first two failures. The loader, or the error
 * from the third failure, is then passed to DynamicLoaderFactory.doCallInitialize along with the
 * settings bundle and the listener. After that call the factory's sInitializing flag is set back
 * to false.
 */
package com.facebook.ads.internal.dynamicloading;

import android.content.Context;
import android.os.SystemClock;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.internal.settings.MultithreadedBundleWrapper;
import com.facebook.ads.internal.util.common.ANActivityLifecycleCallbacksListener;

public final class a_2 implements Runnable {
   public final Context n;
   public final boolean t;
   public final MultithreadedBundleWrapper u;
   public final AudienceNetworkAds.InitListener v;

   public a_2(Context context, MultithreadedBundleWrapper bundleWrapper, AudienceNetworkAds.InitListener initListener, boolean skipErrorReport) {
      this.n = context;
      this.t = skipErrorReport;
      this.u = bundleWrapper;
      this.v = initListener;
   }

   @Override
   public final void run() {
      ANActivityLifecycleCallbacksListener.registerActivityCallbacks(this.n);
      Throwable loadingError = null;
      DynamicLoader dynamicLoader = null;

      // Synchronizing on the factory class keeps this load from overlapping any other code that
      // locks the same class.
      synchronized (DynamicLoaderFactory.class) {
         int attempt = 0;

         // Up to three attempts; only the failure of the last one is kept and reported.
         while (true) {
            if (attempt < 3) {
               try {
                  dynamicLoader = DynamicLoaderFactory.doMakeLoader(this.n, false);
                  break;
               } catch (Throwable loadException) {
                  if (attempt == 2) {
                     // Reporting and fallback mode are skipped when the caller asked to skip error
                     // reports, but the error is still passed to initialize.
                     if (!this.t) {
                        String dexLoadErrorMessage = DynamicLoaderFactory.createErrorMessage(loadException);
                        DexLoadErrorReporter.reportDexLoadingIssue(this.n, dexLoadErrorMessage, 0.1);
                        DynamicLoaderFactory.setFallbackMode(true);
                     }
                     loadingError = loadException;
                     break;
                  }

                  SystemClock.sleep(200L);
               }

               ++attempt;
               continue;
            }
            break;
         }
      }

      DynamicLoaderFactory.doCallInitialize(this.n, dynamicLoader, loadingError, this.t, this.u, this.v);
      // This line runs only after doCallInitialize returns, so the flag is left as it was if that
      // call throws.
      DynamicLoaderFactory.sInitializing.set(false);
   }
}
