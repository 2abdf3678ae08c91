// Stand-in for Firebase Remote Config's ConfigCacheClient: the cached task only.
package app.fetch;

import com.google.android.gms.tasks.Task;

public class ConfigCache {
  public Task<?> cachedTask;
}
