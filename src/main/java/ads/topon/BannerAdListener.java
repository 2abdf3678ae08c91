/*
 * Logs the load result of a banner preload under the TopOnAdsHelper tag, with kind only labelling
 * the log line. Every other banner event is accepted and ignored, so clicks, shows, refreshes,
 * deeplinks and download prompts trigger nothing while this listener is set.
 */
package ads.topon;

import android.content.Context;
import android.util.Log;

import com.anythink.banner.api.ATBannerExListener;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;

/**
 * Listener of a preloaded banner that no screen shows yet: it only logs. kind 0 is the splash
 * preload, 1 the preload for the next screen. showBanner later sets a BannerExListener instead.
 */
public final class BannerAdListener implements ATBannerExListener {
  /**
   * Only appears in the log text; no callback behaves differently by kind.
   */
  public final int kind;

  public BannerAdListener(int kind) {
    this.kind = kind;
  }

  @Override
  public final void onBannerLoaded() {
    // Success is logged at error level too, so both outcomes show under the same filter.
    Log.e("TopOnAdsHelper", "preload " + kind + " onBannerLoaded");
  }

  @Override
  public final void onBannerFailed(AdError error) {
    Log.e("TopOnAdsHelper", "preload " + kind + " onBannerFailed: " + error.getFullErrorInfo());
  }

  /**
   * The remaining callbacks are required by ATBannerExListener and are left empty.
   */
  @Override
  public final void onBannerClicked(ATAdInfo aTAdInfo) {}

  @Override
  public final void onBannerShow(ATAdInfo aTAdInfo) {}

  @Override
  public final void onBannerClose(ATAdInfo aTAdInfo) {}

  @Override
  public final void onBannerAutoRefreshed(ATAdInfo aTAdInfo) {}

  @Override
  public final void onBannerAutoRefreshFail(AdError error) {}

  @Override
  public final void onDeeplinkCallback(boolean isRefresh, ATAdInfo aTAdInfo, boolean isSuccess) {}

  @Override
  public final void onDownloadConfirm(Context context, ATAdInfo aTAdInfo, ATNetworkConfirmInfo aTNetworkConfirmInfo) {}
}
