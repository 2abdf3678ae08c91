// Stand-in for a Google Mobile Ads internal (obfuscated j_2): the LMD overlay state that
// ResponseAdapter.handleOverlayEvent updates. Events are dropped.
package app.network;

import java.util.HashMap;

public class j_2 {
  public boolean a;
  public String b;
  public String c;

  public void c(HashMap<String, String> params, String eventName) {}
}
