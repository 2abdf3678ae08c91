// Stand-in for a Google Mobile Ads internal listener (obfuscated o4.c_2).
package o4;

import android.os.Bundle;

public interface c_2 extends b_2 {
  void a(String name, String value, Bundle bundle);
}
