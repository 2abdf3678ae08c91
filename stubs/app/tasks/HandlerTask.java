// Stand-in for the listener task that MixedHandler's (registry, delegate) constructor registers:
// it holds the handler and kind and has nothing to run.
package app.tasks;

public final class HandlerTask implements Runnable {
  public final Object handler;
  public final int kind;

  public HandlerTask(Object handler, int kind) {
    this.handler = handler;
    this.kind = kind;
  }

  @Override
  public void run() {}
}
