// Stand-in for a measurement-SDK service task (obfuscated T_2): the service has nothing to do.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class T_2 implements Runnable {
  public T_2(i0_2 service, String origin, String name, Bundle params, int kind) {}

  @Override
  public void run() {}
}
