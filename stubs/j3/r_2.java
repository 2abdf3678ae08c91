// Stand-in for the Google Mobile Ads flag registry (obfuscated j3.r_2, zzba): every flag is off.
package j3;

import com.google.android.gms.internal.ads.u7_2;

public final class r_2 {
  public static final r_2 d = new r_2();
  public final Flags c = new Flags();

  public static final class Flags {
    public Object a(u7_2 flag) {
      return Boolean.FALSE;
    }
  }
}
