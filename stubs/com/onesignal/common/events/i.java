// Stand-in for OneSignal's event notifier interface (obfuscated com.onesignal.common.events.i), which
// app.trigger.TriggerController extends.
package com.onesignal.common.events;

public interface i {
  boolean getHasSubscribers();

  void subscribe(Object handler);

  void unsubscribe(Object handler);
}
