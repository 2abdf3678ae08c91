// Stand-in for an SDK internal (obfuscated d4.n_2): type only.
package d4;

public class n_2 {}
