// Stand-in for Firebase Crashlytics' CrashlyticsController: its background worker runs each task
// at once and returns it as a completed Task.
package app.crash;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;

public class CrashController {
  public final Worker backgroundWorker = new Worker();

  public static final class Worker {
    public <T> Task<T> submitTask(Callable<T> callable) {
      try {
        return Tasks.forResult(callable.call());
      } catch (Exception e) {
        return Tasks.forException(e);
      }
    }
  }
}
