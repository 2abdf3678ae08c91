// Stand-in for the measurement SDK's result collector (obfuscated E_2): M0 returns the bundle
// received (none here), and G1 reads its "r" value as the given class.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class E_2 {
  public Bundle result;

  public Bundle M0(long timeoutMs) {
    return result;
  }

  public static Object G1(Bundle bundle, Class<?> type) {
    if (bundle == null) {
      return null;
    }
    Object value = bundle.get("r");
    return value == null ? null : type.cast(value);
  }
}
