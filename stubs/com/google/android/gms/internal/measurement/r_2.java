// Stand-in for a measurement-SDK script string value (obfuscated r_2).
package com.google.android.gms.internal.measurement;

public class r_2 implements o_2 {
  public final String n;

  public r_2(String value) {
    this.n = value;
  }

  @Override
  public String g() {
    return n;
  }
}
