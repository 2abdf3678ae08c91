// Stand-in for Firebase Messaging's direct executor (Runnable::run): it runs each task at once.
package app.executor;

import java.util.concurrent.Executor;

public final class SimpleExecutor implements Executor {
  public final int kind;

  public SimpleExecutor(int kind) {
    this.kind = kind;
  }

  @Override
  public void execute(Runnable command) {
    command.run();
  }
}
