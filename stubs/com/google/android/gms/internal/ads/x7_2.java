// Stand-in for a Google Mobile Ads internal (obfuscated x7_2): the flags read by the app's code.
package com.google.android.gms.internal.ads;

public final class x7_2 {
  public static final u7_2 Ba = new u7_2();
  public static final u7_2 P1 = new u7_2();
}
