// Stand-in for a Google Mobile Ads internal (obfuscated n3.d_2): the digest of a logged body,
// SHA-256 of salt + value in hex.
package n3;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class d_2 {
  public static String a(String value, String salt) {
    try {
      byte[] hash = MessageDigest.getInstance("SHA-256").digest((salt + value).getBytes(StandardCharsets.UTF_8));
      StringBuilder hex = new StringBuilder();
      for (byte b : hash) {
        hex.append(String.format("%02x", b));
      }
      return hex.toString();
    } catch (NoSuchAlgorithmException e) {
      return null;
    }
  }
}
