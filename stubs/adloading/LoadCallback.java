// Stand-in for a Google Mobile Ads load callback (adloading.LoadCallback).
package adloading;

import adrequest.LoadFailure;

public abstract class LoadCallback {
  public abstract void onAdFailedToLoad(LoadFailure loadAdError);

  public abstract void onAdLoaded(Object ad);
}
