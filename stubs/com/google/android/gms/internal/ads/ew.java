// Stand-in for a Google Mobile Ads internal (obfuscated ew): an error result.
package com.google.android.gms.internal.ads;

public class ew {
  public final String message;
  public final int kind;

  public ew(String message, int kind) {
    this.message = message;
    this.kind = kind;
  }
}
