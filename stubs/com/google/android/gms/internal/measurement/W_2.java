// Stand-in for a measurement-SDK service task (obfuscated W_2): the service has nothing to do.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class W_2 implements Runnable {
  public W_2(i0_2 service, String name, int kind) {}

  @Override
  public void run() {}
}
