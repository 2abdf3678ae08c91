// Stand-in for Firebase Crashlytics' uncaught-exception task: there is no report to write, so it
// only logs the crash.
package app.crash;

import android.util.Log;

import app.settings.CrashSettingsProvider;

import java.util.concurrent.Callable;

public final class UncaughtExceptionTask implements Callable<Object> {
  private final Throwable throwable;
  private final Thread thread;

  public UncaughtExceptionTask(CrashController controller, long timestamp, Throwable throwable, Thread thread,
      CrashSettingsProvider settingsProvider) {
    this.throwable = throwable;
    this.thread = thread;
  }

  @Override
  public Object call() {
    Log.e("FirebaseCrashlytics", "Uncaught exception in thread " + thread.getName(), throwable);
    return null;
  }
}
