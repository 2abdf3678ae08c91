// Stand-in for a Google Mobile Ads internal (obfuscated Ys): an LMD overlay event.
package com.google.android.gms.internal.ads;

public class Ys {
  public final int a;
  public final String b;

  public Ys(int eventCode, String muid) {
    this.a = eventCode;
    this.b = muid;
  }
}
