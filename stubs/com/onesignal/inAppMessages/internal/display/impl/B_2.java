// Stand-in for OneSignal's outlined in-app-message animation update (obfuscated
// com.onesignal.inAppMessages.internal.display.impl.B_2), reached from material.motion.a_2: a no-op.
package com.onesignal.inAppMessages.internal.display.impl;

import android.animation.ValueAnimator;
import android.view.View;

public final class B_2 {
  public static void a(ValueAnimator animator, View view) {}
}
