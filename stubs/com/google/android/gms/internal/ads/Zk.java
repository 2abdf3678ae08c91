// Stand-in for a Google Mobile Ads internal (obfuscated Zk): the init event log that ll flushes.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class Zk {
  public boolean d;
  public final ArrayList<Map> b = new ArrayList<>();
  public Sink f = (flush, entry) -> {};

  public HashMap e() {
    return new HashMap();
  }

  public void a(String sdkName, String action) {}

  public interface Sink {
    void a(boolean flush, Map entry);
  }
}
