// Stand-in for TopOn's DeviceInfoCallback (com.anythink.core.api): never called.
package com.anythink.core.api;

public interface DeviceInfoCallback {
  void deviceInfo(String info);
}
