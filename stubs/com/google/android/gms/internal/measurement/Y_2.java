// Stand-in for a measurement-SDK service task (obfuscated Y_2): the service has nothing to do.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class Y_2 implements Runnable {
  public Y_2(i0_2 service, E_2 collector, int kind) {}

  @Override
  public void run() {}
}
