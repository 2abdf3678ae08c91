// Stand-in for the TopOn/AnyThink SDK entry point (com.anythink.core.api.ATSDK): all calls are no-ops.
package com.anythink.core.api;

import android.content.Context;

public final class ATSDK {
  public static void setNetworkLogDebug(boolean debug) {}

  public static void integrationChecking(Context context) {}

  public static void init(Context context, String appId, String appKey) {}

  public static void testModeDeviceInfo(Context context, DeviceInfoCallback callback) {}

  public static void setDebuggerConfig(Context context, String gaid, ATDebuggerConfig config) {}
}
