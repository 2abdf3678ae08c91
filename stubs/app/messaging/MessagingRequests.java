// Stand-in for Firebase Messaging's broadcast processor and request de-duplicator. There is no
// messaging service here, so dispatch completes at once with no result.
package app.messaging;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class MessagingRequests {
  public final Map<String, Task<Object>> pendingRequests = new HashMap<>();

  public static Task<Object> dispatch(Context context, Intent intent) {
    return Tasks.forResult(null);
  }
}
