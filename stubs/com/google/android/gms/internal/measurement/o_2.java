// Stand-in for a measurement-SDK script value (obfuscated o_2): its string form, and the two
// boolean values q0 (true) and r0 (false).
package com.google.android.gms.internal.measurement;

public interface o_2 {
  o_2 q0 = () -> "true";
  o_2 r0 = () -> "false";

  String g();
}
