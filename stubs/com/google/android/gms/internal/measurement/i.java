// Stand-in for a measurement-SDK script function (obfuscated i): called with the evaluated context
// and its arguments.
package com.google.android.gms.internal.measurement;

import eval.EvalContext;

import java.util.List;

public abstract class i implements o_2 {
  public abstract o_2 a(EvalContext context, List<o_2> args);

  @Override
  public String g() {
    return "function";
  }
}
