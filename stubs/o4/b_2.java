// Stand-in for a Google Mobile Ads internal listener type (obfuscated o4.b_2), which o4.c_2 extends.
package o4;

public interface b_2 {}
