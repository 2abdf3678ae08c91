// Stand-in for Firebase Messaging's fallback continuation: after the bind the result is 403
// (ERROR_ILLEGAL_STATE_EXCEPTION_FALLBACK_TO_BIND).
package app.continuation;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class TaskLambda implements Continuation<Object, Task<Object>> {
  public final int kind;

  public TaskLambda(int kind) {
    this.kind = kind;
  }

  @Override
  public Task<Object> then(Task<Object> task) {
    return Tasks.forResult(403);
  }
}
