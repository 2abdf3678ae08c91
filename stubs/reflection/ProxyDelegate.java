// Stand-in for the delegate type that f_2 (mode 1) forwards calls to: type only.
package reflection;

public class ProxyDelegate {}
