// Stand-in for OneSignal's simple model store (obfuscated com.onesignal.common.modeling.q_2), which
// app.trigger.TriggerModelStore extends: it keeps nothing.
package com.onesignal.common.modeling;

public class q_2 {
  public q_2(Object serializer, Object name, Object preferences, int defaultsMask, Object marker) {}
}
