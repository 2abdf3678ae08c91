// Stand-in for a Google Mobile Ads internal (obfuscated n3.e_2): a writer of a network-log entry.
package n3;

import android.util.JsonWriter;

import java.io.IOException;

public interface e_2 {
  void g(JsonWriter jsonWriter) throws IOException;
}
