// Stand-in for an SDK internal (obfuscated d4.a_2): a task that is given a call.
package d4;

public interface a_2 {
  Object d(n_2 call) throws Exception;
}
