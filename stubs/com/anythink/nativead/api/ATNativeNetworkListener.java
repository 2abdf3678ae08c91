// Stand-in for TopOn's ATNativeNetworkListener (com.anythink.nativead.api).
package com.anythink.nativead.api;

import com.anythink.core.api.AdError;

public interface ATNativeNetworkListener {
  void onNativeAdLoaded();

  void onNativeAdLoadFail(AdError error);
}
