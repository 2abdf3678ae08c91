/*
 * A Runnable holding an interstitial and its activity; run() shows the ad on that activity only
 * while it is not finishing, so a late post never shows over a closing screen.
 */
package ads.topon;

import android.app.Activity;

import com.anythink.interstitial.api.ATInterstitial;

/**
 * Shows a loaded interstitial, posted shortly after the loading dialog, unless the activity is
 * finishing by then.
 */
public final class DelayedShowTask implements Runnable {
  public final int kind;
  public final ATInterstitial interstitial;
  public final Activity activity;

  public DelayedShowTask(int kind, ATInterstitial interstitial, Activity activity) {
    this.kind = kind;
    this.interstitial = interstitial;
    this.activity = activity;
  }

  @Override
  public final void run() {
    if (!activity.isFinishing()) interstitial.show(activity);
  }
}
