/*
 * Swaps a shimmer placeholder for the native ad once loading ends. On success the shared
 * AdsHelper.nativeAdView becomes the only child of the container at width by height pixels and the
 * container is shown; on failure both the placeholder and the container are set to GONE, so
 * neither takes space in the layout.
 */
package ads.topon;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Result of AdsHelper.loadNativeAd: on success AdsHelper.nativeAdView goes into the container at
 * the given size; on failure the shimmer placeholder and the container are hidden.
 */
public final class NativeAdLoadListener implements ATNativeNetworkListener {
  public final ShimmerFrameLayout shimmer;
  public final RelativeLayout container;
  public final int width;
  public final int height;
  public final AppCompatActivity activity;

  public NativeAdLoadListener(ShimmerFrameLayout shimmer, RelativeLayout container, int width, int height, AppCompatActivity activity) {
    this.shimmer = shimmer;
    this.container = container;
    this.width = width;
    this.height = height;
    this.activity = activity;
  }

  @Override
  public final void onNativeAdLoaded() {
    // The shimmer animation is stopped before hiding it, in both outcomes.
    shimmer.stopShimmer();
    shimmer.setVisibility(View.GONE);
    // Clears earlier children so a reload does not add a second ad view; Android rejects addView
    // of a view that still has another parent.
    container.removeAllViews();
    container.addView(AdsHelper.nativeAdView, new RelativeLayout.LayoutParams(width, height));
    container.setVisibility(View.VISIBLE);
  }

  @Override
  public final void onNativeAdLoadFail(AdError error) {
    shimmer.stopShimmer();
    shimmer.setVisibility(View.GONE);
    container.setVisibility(View.GONE);
  }
}
