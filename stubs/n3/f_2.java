// Stand-in for a Google Mobile Ads internal (obfuscated n3.f_2): the network-log parameter key.
package n3;

public final class f_2 {
  public static final String b = "params";
}
