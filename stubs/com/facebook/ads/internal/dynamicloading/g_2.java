// Stand-in for a Facebook Audience Network internal (obfuscated g_2): holds the last method called
// on a recording proxy.
package com.facebook.ads.internal.dynamicloading;

import java.lang.reflect.Method;

public class g_2 {
  public Method a;
}
