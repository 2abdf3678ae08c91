// Stand-in for a Google Mobile Ads internal (obfuscated t3.j_2): type only.
package t3;

public class j_2 {}
