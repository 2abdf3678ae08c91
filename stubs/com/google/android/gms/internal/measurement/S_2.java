// Stand-in for a measurement-SDK service task (obfuscated S_2): the service has nothing to do.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class S_2 implements Runnable {
  public S_2(i0_2 service, Bundle params, int kind) {}

  @Override
  public void run() {}
}
