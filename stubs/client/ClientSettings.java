// Stand-in for the Google Mobile Ads client flags (client.ClientSettings): every flag is off.
package client;

import com.google.android.gms.internal.ads.u7_2;

public final class ClientSettings {
  public static final ClientSettings instance = new ClientSettings();
  public final Flags flags = new Flags();

  public static final class Flags {
    public Object a(u7_2 flag) {
      return Boolean.FALSE;
    }
  }
}
