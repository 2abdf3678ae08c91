// Stand-in for OneSignal's LogLevel (com.onesignal.debug.LogLevel).
package com.onesignal.debug;

public enum LogLevel {
  VERBOSE
}
