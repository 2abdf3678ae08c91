// Stand-in for a measurement-SDK script object (obfuscated k_2): named members, J = has, h = get.
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;

public class k_2 implements o_2 {
  public final Map<String, o_2> members = new HashMap<>();

  public boolean J(String name) {
    return members.containsKey(name);
  }

  public o_2 h(String name) {
    return members.get(name);
  }

  @Override
  public String g() {
    return "[object Object]";
  }
}
