// Stand-in for a Google Mobile Ads internal (obfuscated Iv): a future callback.
package com.google.android.gms.internal.ads;

public interface Iv {
  void c(Object value);

  void r(Throwable throwable);
}
