// Stand-in for a Google Mobile Ads internal (obfuscated u7_2): a flag.
package com.google.android.gms.internal.ads;

public class u7_2 {}
