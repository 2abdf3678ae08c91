/*
 * Follows one interstitial from load to close, with mode choosing how it is shown. In mode 0 a
 * loaded ad is shown at once. In any other mode, AdsHelper.loadingDialog is shown first and a
 * DelayedShowTask is posted 300 ms later. Both load failure and close end in callback.e(), and
 * outside mode 0 the shared dialog is dismissed first if it is showing. The remaining callbacks
 * log or do nothing, the same in both modes, and the dialog path relies on
 * AdsHelper.loadInterstitial having created loadingDialog before it built this listener.
 */
package ads.topon;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import ads.AdCallback;

public final class InterstitialAdListener implements ATInterstitialExListener {
  // 0: show as soon as loaded; otherwise show the loading dialog first and show the ad with a delay
  public final int mode;
  /**
   * Passed to entryAdScenario before each show.
   */
  public final String placementId;
  /**
   * The instance this listener was set on. It is shown directly in mode 0 and handed to
   * DelayedShowTask otherwise.
   */
  public final ATInterstitial interstitial;
  public final Activity activity;
  public final AdCallback callback;

  public InterstitialAdListener(
      String placementId, ATInterstitial interstitial, Activity activity, AdCallback callback, int mode) {
    this.mode = mode;
    this.placementId = placementId;
    this.interstitial = interstitial;
    this.activity = activity;
    this.callback = callback;
  }

  private final void confirmDownload(Context context, ATAdInfo aTAdInfo, ATNetworkConfirmInfo aTNetworkConfirmInfo) {}

  private final void cancelDownload(Context context, ATAdInfo aTAdInfo, ATNetworkConfirmInfo aTNetworkConfirmInfo) {}

  @Override
  public final void onDeeplinkCallback(ATAdInfo entity, boolean isSuccess) {
    // Both branches log the same line. Mode matters only for close, load failure and load success.
    switch (mode) {
      case 0:
        Log.i("TopOnAdsHelper", "onDeeplinkCallback:" + entity.toString() + "--status:" + isSuccess);
        return;
      case 1:
      default:
        Log.i("TopOnAdsHelper", "onDeeplinkCallback:" + entity.toString() + "--status:" + isSuccess);
        return;
    }
  }

  @Override
  public final void onDownloadConfirm(Context context, ATAdInfo aTAdInfo, ATNetworkConfirmInfo aTNetworkConfirmInfo) {}

  @Override
  public final void onInterstitialAdClicked(ATAdInfo entity) {
    switch (mode) {
      case 0:
        Log.i("TopOnAdsHelper", "onInterstitialAdClicked:\n" + entity);
        return;
      case 1:
      default:
        Log.i("TopOnAdsHelper", "onInterstitialAdClicked:\n" + entity);
        return;
    }
  }

  @Override
  public final void onInterstitialAdClose(ATAdInfo entity) {
    switch (mode) {
      case 0:
        // Mode 0 does not show the loading dialog when the ad loads, so closing only runs the
        // callback.
        AdCallback callback = this.callback;
        callback.e();
        return;
      case 1:
      default:
        Log.i("TopOnAdsHelper", "onInterstitialAdClose:\n" + entity);
        // The static field is null-checked. Dismissing before e() closes the dialog before the
        // callback's code runs.
        Dialog dialog = AdsHelper.loadingDialog;
        if (dialog != null && dialog.isShowing()) {
          AdsHelper.loadingDialog.dismiss();
        }
        this.callback.e();
        return;
    }
  }

  @Override
  public final void onInterstitialAdLoadFail(AdError error) {
    switch (mode) {
      case 0:
        Log.e("TopOnAdsHelper", "onInterstitialAdLoadFail:\n" + error.getFullErrorInfo());
        AdCallback callback = this.callback;
        callback.e();
        return;
      case 1:
      default:
        Log.e("TopOnAdsHelper", "onInterstitialAdLoadFail:\n" + error.getFullErrorInfo());
        // Failure takes the same exit as close, so the caller receives e() whether or not an ad
        // appeared.
        Dialog dialog = AdsHelper.loadingDialog;
        if (dialog != null && dialog.isShowing()) {
          AdsHelper.loadingDialog.dismiss();
        }
        this.callback.e();
        return;
    }
  }

  @Override
  public final void onInterstitialAdLoaded() {
    switch (mode) {
      case 0:
        ATInterstitial.entryAdScenario(this.placementId, "");
        this.interstitial.show(this.activity);
        return;
      case 1:
      default:
        Log.e("TopOnAdsHelper", "onInterstitialAdLoaded");
        ATInterstitial.entryAdScenario(this.placementId, "");
        AdsHelper.loadingDialog.show();
        // The dialog stays up for 300 ms before DelayedShowTask runs with the interstitial and
        // activity. It is dismissed later in onInterstitialAdClose or onInterstitialAdLoadFail.
        new Handler().postDelayed(new DelayedShowTask(23, this.interstitial, this.activity), 300L);
        return;
    }
  }

  @Override
  public final void onInterstitialAdShow(ATAdInfo entity) {
    switch (mode) {
      case 0:
        Log.i("TopOnAdsHelper", "onInterstitialAdShow:\n" + entity);
        return;
      case 1:
      default:
        Log.i("TopOnAdsHelper", "onInterstitialAdShow:\n" + entity);
        return;
    }
  }

  @Override
  public final void onInterstitialAdVideoEnd(ATAdInfo entity) {
    switch (mode) {
      case 0:
        Log.i("TopOnAdsHelper", "onInterstitialAdVideoEnd:\n" + entity);
        return;
      case 1:
      default:
        Log.i("TopOnAdsHelper", "onInterstitialAdVideoEnd:\n" + entity);
        return;
    }
  }

  /**
   * Only logs here. callback.e() is reached through close or load failure, not through this
   * callback.
   */
  @Override
  public final void onInterstitialAdVideoError(AdError error) {
    switch (mode) {
      case 0:
        Log.e("TopOnAdsHelper", "onInterstitialAdVideoError:\n" + error.getFullErrorInfo());
        return;
      case 1:
      default:
        Log.e("TopOnAdsHelper", "onInterstitialAdVideoError:\n" + error.getFullErrorInfo());
        return;
    }
  }

  @Override
  public final void onInterstitialAdVideoStart(ATAdInfo entity) {
    switch (mode) {
      case 0:
        Log.i("TopOnAdsHelper", "onInterstitialAdVideoStart:\n" + entity);
        return;
      case 1:
      default:
        Log.i("TopOnAdsHelper", "onInterstitialAdVideoStart:\n" + entity);
        return;
    }
  }
}
