// Stand-in for a Google Mobile Ads / measurement internal (obfuscated v4.a_2): a bundle receiver.
package v4;

import android.os.Bundle;

public interface a_2 {
  void d(Bundle bundle);
}
