// Stand-in for a Google Mobile Ads internal (obfuscated L4_2): a success result.
package com.google.android.gms.internal.ads;

public class L4_2 {
  public final t3.j_2 value;
  public final int kind;

  public L4_2(t3.j_2 value, int kind) {
    this.value = value;
    this.kind = kind;
  }
}
