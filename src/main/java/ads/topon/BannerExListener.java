/*
 * Reacts to banner events for the slot that AdsHelper.showBanner filled. A failure hides the
 * container. Each show reveals it and at once starts loading a replacement banner into
 * AdsHelper.bannerView for the next showBanner call. Auto refresh reloads the view currently held
 * in that field, and the other callbacks only log.
 */
package ads.topon;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.anythink.banner.api.ATBannerExListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;

import java.util.HashMap;

public final class BannerExListener implements ATBannerExListener {
  /**
   * Reused as the placement of the replacement banner.
   */
  public final String placementId;
  public final FrameLayout container;
  /**
   * Context for the replacement banner view, which therefore belongs to the activity that showed
   * the previous banner.
   */
  public final Activity activity;

  public BannerExListener(Activity activity, FrameLayout container, String placementId) {
    this.placementId = placementId;
    this.container = container;
    this.activity = activity;
  }

  @Override
  public final void onBannerAutoRefreshFail(AdError error) {
    Log.e("TopOnAdsHelper", "onBannerAutoRefreshFail: " + error.getFullErrorInfo());
  }

  @Override
  public final void onBannerAutoRefreshed(ATAdInfo aTAdInfo) {
    Log.i("TopOnAdsHelper", "onBannerAutoRefreshed_show:" + aTAdInfo);
    // Reloads whichever view AdsHelper.bannerView holds at that moment, and onBannerShow replaces
    // that field.
    AdsHelper.bannerView.loadAd();
  }

  @Override
  public final void onBannerClicked(ATAdInfo aTAdInfo) {
    Log.i("TopOnAdsHelper", "onBannerClicked:" + aTAdInfo);
  }

  @Override
  public final void onBannerClose(ATAdInfo aTAdInfo) {
    Log.i("TopOnAdsHelper", "onBannerClose:" + aTAdInfo);
  }

  @Override
  public final void onBannerFailed(AdError error) {
    Log.e("TopOnAdsHelper", "onBannerFailed: " + error.getFullErrorInfo());
    // Only onBannerShow makes the container visible again.
    this.container.setVisibility(View.GONE);
  }

  @Override
  public final void onBannerLoaded() {
    Log.e("TopOnAdsHelper", "onBannerLoaded...id:::" + this.placementId);
  }

  @Override
  public final void onBannerShow(ATAdInfo aTAdInfo) {
    Log.i("TopOnAdsHelper", "onBannerShow:" + aTAdInfo);
    this.container.setVisibility(View.VISIBLE);
    StringBuilder sb2 = new StringBuilder("PRE_LOADBANNERAD: id::");
    String str = this.placementId;
    sb2.append(str);
    Log.e("TopOnAdsHelper", sb2.toString());
    // Preload the next banner for the following screen
    AdsHelper.bannerView = new ATBannerView(this.activity);
    AdsHelper.bannerView.setPlacementId(str);
    int widthPixels = this.activity.getResources().getDisplayMetrics().widthPixels;
    HashMap<String, Object> hashMap = new HashMap<>();
    hashMap.put("key_width", widthPixels);
    // Height is a sixth of the width, so 1080 px wide gives 180 px. showBanner later fits the view
    // into a 60 dp slot.
    hashMap.put("key_height", (int) (widthPixels / 6.0f));
    AdsHelper.bannerView.setLocalExtra(hashMap);
    AdsHelper.bannerView.removeAllViews();
    AdsHelper.bannerView.loadAd();
    // The preloaded view gets a BannerAdListener here. showBanner swaps in a new BannerExListener
    // once the view is attached to a container.
    AdsHelper.bannerView.setBannerAdListener(new BannerAdListener(1));
  }

  @Override
  public final void onDeeplinkCallback(boolean isRefresh, ATAdInfo aTAdInfo, boolean isSuccess) {
    Log.e("TopOnAdsHelper", "onDeeplinkCallback:" + aTAdInfo.toString() + "--status:" + isSuccess);
  }

  @Override
  public final void onDownloadConfirm(Context context, ATAdInfo aTAdInfo, ATNetworkConfirmInfo aTNetworkConfirmInfo) {}
}
