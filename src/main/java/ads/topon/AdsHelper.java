/*
 * Keeps the shared static ad state and places banner, native and interstitial ads through the ad
 * SDK. showBanner attaches the view held in bannerView and gives it a BannerExListener. That
 * listener then preloads the next view into the same field, so each call shows the banner loaded
 * on the previous screen. loadInterstitial counts calls across screens. When it does load, it
 * first creates the loadingDialog that InterstitialAdListener shows and dismisses.
 */
package ads.topon;

import ads.AdCallback;
import tasks.DelayedLoadingTask;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.anythink.banner.api.ATBannerView;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.solrelio.ringtonesmusicdownload.R;

import java.util.HashMap;

public abstract class AdsHelper {
  /**
   * While this is null, showBanner only hides the container.
   */
  public static ATBannerView bannerView;
  public static String interstitialId = "";
  public static LoadingDialog loadingDialog;
  public static String bannerId = "";
  public static ATNativeAdView nativeAdView;
  /**
   * Counts every loadInterstitial call process-wide, skipped calls included.
   */
  public static int interstitialCount;
  public static ATNative nativeAd;
  public static String nativeId = "";

  public static void showBanner(Activity activity, FrameLayout relativeLayout, String placementId) {
    Log.e("TopOnAdsHelper", "ShowBANNERAD: **************" + activity.getLocalClassName());
    Log.e("TopOnAdsHelper", "ShowBANNERAD: id::" + placementId);
    try {
      if (bannerView != null) {
        BannerExListener listener;
        Log.e("TopOnAdsHelper", "ShowBANNERAD: mBannerView::" + bannerView);
        StringBuilder sb = new StringBuilder("ShowBANNERAD: relativeLayout parent::");
        sb.append(relativeLayout.getParent());
        Log.e("TopOnAdsHelper", sb.toString());
        relativeLayout.removeAllViews();
        Log.e("TopOnAdsHelper", "ShowBANNERAD: mBannerView parent..." + bannerView.getParent());
        bannerView.setScenario("");
        // A banner still attached to an earlier screen's container leaves it before it moves here.
        if (bannerView.getParent() != null) {
          ((ViewGroup) bannerView.getParent()).removeView(bannerView);
        }
        // The banner is full width and 60 dp tall.
        relativeLayout.addView(bannerView, new RelativeLayout.LayoutParams(-1, dpToPx(activity, 60.0f)));
        // Set after the view is attached, replacing the listener it was preloaded with, so show
        // and failure events now reach this container.
        listener = new BannerExListener(activity, relativeLayout, placementId);
        bannerView.setBannerAdListener(listener);
      } else {
        Log.e("TopOnAdsHelper", "ShowBANNERAD: mBannerView::null..");
        relativeLayout.setVisibility(View.GONE);
      }
    } catch (Exception e) {
      e.printStackTrace();
      relativeLayout.setVisibility(View.GONE);
    }
  }

  /**
   * Adds 0.5 before the int cast truncates, so 60 dp at density 2.625 gives 157.5 + 0.5 = 158.
   */
  public static int dpToPx(Activity activity, float dpValue) {
    float scale = activity.getResources().getDisplayMetrics().density;
    return (int) (dpValue * scale + 0.5f);
  }

  public static void loadNativeAd(AppCompatActivity activity, RelativeLayout relativeLayout, ShimmerFrameLayout shimmerFrameLayout) {

    shimmerFrameLayout.setVisibility(View.VISIBLE);
    // Ten dp of margin per side. At density 2 on a 1080 px screen, margin is 40, width is 1040 and
    // height is 680 - 40 = 640.
    int margin = dpToPx(activity, 10.0f) * 2;
    int adWidth = activity.getResources().getDisplayMetrics().widthPixels - margin;
    int adHeight = dpToPx(activity, 340.0f) - margin;

    // Each call overwrites nativeAd and nativeAdView. The placement comes from a string resource,
    // not a parameter.
    nativeAd = new ATNative(activity, activity.getString(R.string.nativeAdUnitId), new NativeAdLoadListener(shimmerFrameLayout, relativeLayout, adWidth, adHeight, activity));
    nativeAdView = new ATNativeAdView(activity);
    HashMap<String, Object> hashMap = new HashMap<>();
    hashMap.put("key_width", adWidth);
    hashMap.put("key_height", adHeight);

    nativeAd.setLocalExtra(hashMap);
    nativeAd.makeAdRequest();
  }

  public static void loadInterstitial(Activity activity, String placementId, AdCallback callback, int count) {
    loadingDialog = new LoadingDialog(activity);
    loadingDialog.setCancelable(false);
    Log.e("TopOnAdsHelper", "LoadInterstitial: id::" + placementId);

    ATInterstitial mInterstitialAd = new ATInterstitial(activity, placementId);
    interstitialCount++;
    // Only every count-th request actually shows an ad
    if (count != 0 && interstitialCount % count != 0) {
      // With count 3, calls 1 and 2 go straight to the callback and call 3 loads. With count 0,
      // every call loads.
      callback.e();
    } else {
      mInterstitialAd.setAdListener(new InterstitialAdListener(placementId, mInterstitialAd, activity, callback, 1));
      // Handler() binds to the calling thread's Looper, so this must run on a thread that has one.
      // Even at zero delay, the task runs only after this method returns.
      new Handler().postDelayed(new DelayedLoadingTask(activity, 22), 0L);
      mInterstitialAd.load();
    }
  }
}
