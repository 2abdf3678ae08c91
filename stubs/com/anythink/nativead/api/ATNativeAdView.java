// Stand-in for TopOn's ATNativeAdView (com.anythink.nativead.api): an empty FrameLayout.
package com.anythink.nativead.api;

import android.content.Context;
import android.widget.FrameLayout;

public class ATNativeAdView extends FrameLayout {
  public ATNativeAdView(Context context) {
    super(context);
  }
}
