/*
 * Runnable whose action value picks one of two jobs on a ql tracker. Action 0 runs under the
 * tracker's lock: unless flag c is set, it records a timeout for the SDK name string, using the
 * time elapsed since field d, and signals l, o and e. Any other action runs under the Zk logger's
 * lock: it adds an init_finished entry and emits every buffered entry once. It then calls o.c()
 * and sets the tracker's b flag.
 */
package com.google.android.gms.internal.ads;

import android.os.SystemClock;

import client.ClientSettings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class ll implements Runnable {
   public final int n;
   public final ql t;

   public ll(ql tracker, int action) {
      this.n = action;
      this.t = tracker;
   }

   @Override
   public final void run() {
      switch (this.n) {
         case 0: {
            ql adsTracker = this.t;
            synchronized(adsTracker) {
               if (!adsTracker.c) {
                  long timeNow = SystemClock.elapsedRealtime();
                  // Milliseconds elapsed since the start time kept in d, narrowed to int by the
                  // cast.
                  int timeTaken = (int)(timeNow - adsTracker.d);
                  String sdkName = "com.google.android.gms.ads.MobileAds";
                  adsTracker.d(sdkName, timeTaken, "Timeout.", false);
                  adsTracker.l.a("com.google.android.gms.ads.MobileAds", "timeout");
                  adsTracker.o.h("com.google.android.gms.ads.MobileAds", "timeout");
                  adsTracker.e.c(new Exception());
               }
            }
            return;
         }
         default: {
            ql adsTracker = this.t;
            Zk eventLogger = adsTracker.l;
            synchronized(eventLogger) {
               u7_2 gmsInitFinished = x7_2.P1;
               // Emits only when the setting is on and nothing has been emitted yet; d is set to
               // true right after the loop, so later runs skip the flush.
               if ((Boolean)ClientSettings.instance.flags.a(gmsInitFinished) && !eventLogger.d) {
                  HashMap args = eventLogger.e();
                  args.put("action", "init_finished");
                  eventLogger.b.add(args);

                  for (Map logEntry : (ArrayList<Map>)eventLogger.b) {
                     eventLogger.f.a(false, logEntry);
                  }

                  eventLogger.d = true;
               }
            }

            adsTracker.o.c();
            adsTracker.b = true;
            return;
         }
      }
   }
}
