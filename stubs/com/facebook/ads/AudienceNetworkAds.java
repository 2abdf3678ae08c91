// Stand-in for Facebook Audience Network's AudienceNetworkAds: its init listener and result types.
package com.facebook.ads;

public final class AudienceNetworkAds {
  public interface InitListener {
    void onInitialized(InitResult result);
  }

  public interface InitResult {}
}
