// Stand-in for Firebase Remote Config's ConfigFetchHandler and its metadata client. There is no
// config server, so fetch hands back the cached task.
package app.fetch;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;

public class FetchHandler {
  public final Metadata metadata;

  public FetchHandler(SharedPreferences prefs) {
    this.metadata = new Metadata(prefs);
  }

  public Task<Object> fetch(Task<Object> cachedTask, long minimumFetchIntervalSeconds, HashMap<?, ?> customHeaders) {
    return cachedTask;
  }

  public static final class Metadata {
    public final Object lock = new Object();
    public final SharedPreferences prefs;

    public Metadata(SharedPreferences prefs) {
      this.prefs = prefs;
    }
  }
}
