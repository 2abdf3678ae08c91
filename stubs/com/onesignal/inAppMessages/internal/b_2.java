// Stand-in for OneSignal's in-app message (obfuscated com.onesignal.inAppMessages.internal.b_2): type only.
package com.onesignal.inAppMessages.internal;

public class b_2 {}
