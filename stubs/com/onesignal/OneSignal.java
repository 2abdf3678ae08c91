// Stand-in for the OneSignal push SDK (com.onesignal.OneSignal): no-ops; no permission is granted.
package com.onesignal;

import android.content.Context;

import com.onesignal.debug.LogLevel;

public final class OneSignal {
  public static final DebugManager Debug = new DebugManager();
  public static final NotificationsManager Notifications = new NotificationsManager();

  public static void initWithContext(Context context, String appId) {}

  public static final class DebugManager {
    private LogLevel logLevel;

    public LogLevel getLogLevel() {
      return logLevel;
    }

    public void setLogLevel(LogLevel logLevel) {
      this.logLevel = logLevel;
    }
  }

  public static final class NotificationsManager {
    public boolean requestPermission(boolean fallbackToSettings) {
      return false;
    }
  }
}
