// Stand-in for Firebase Crashlytics' Utils.awaitEvenIfOnMainThread: waits up to 4 s for the task,
// also on the main thread, and returns its result.
package app.crash;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class TaskUtils {
  public static <T> T awaitTask(Task<T> task) throws InterruptedException, TimeoutException, ExecutionException {
    CountDownLatch latch = new CountDownLatch(1);
    task.addOnCompleteListener(Runnable::run, done -> latch.countDown());
    if (!latch.await(4, TimeUnit.SECONDS)) {
      throw new TimeoutException();
    }
    if (!task.isSuccessful()) {
      throw new ExecutionException(task.getException());
    }
    return task.getResult();
  }
}
