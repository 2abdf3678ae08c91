// Stand-in for Facebook Audience Network's AdListener (only onError is called).
package com.facebook.ads;

public interface AdListener {
  void onError(Ad ad, AdError adError);
}
