// Stand-in for a Google Mobile Ads internal (obfuscated Hi): a receiver of results.
package com.google.android.gms.internal.ads;

public interface Hi {
  void e1(Object result);
}
