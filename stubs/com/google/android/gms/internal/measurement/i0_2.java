// Stand-in for the measurement SDK's service (obfuscated i0_2): tasks run at once, and there are
// no stored properties.
package com.google.android.gms.internal.measurement;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class i0_2 {
  public void b(Runnable task) {
    task.run();
  }

  public List f(String origin, String name) {
    return Collections.emptyList();
  }

  public Map g(String origin, String name, boolean flag) {
    return Collections.emptyMap();
  }

  public long d() {
    return System.currentTimeMillis();
  }

  public int c(String name) {
    return 25;
  }
}
