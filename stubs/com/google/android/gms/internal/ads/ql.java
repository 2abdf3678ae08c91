// Stand-in for a Google Mobile Ads internal (obfuscated ql): the init tracker that ll reads.
package com.google.android.gms.internal.ads;

public class ql {
  public boolean b;
  public boolean c;
  public long d;
  public Zk l = new Zk();
  public Status o = new Status();
  public Failure e = exception -> {};

  public void d(String sdkName, int latencyMs, String description, boolean ready) {}

  public static class Status {
    public void h(String sdkName, String state) {}

    public void c() {}
  }

  public interface Failure {
    void c(Exception exception);
  }
}
