// Stand-in for the datatransport Uploader's SynchronizationGuard, under the call RingtoneSetTask
// makes: runGuarded runs a critical section under the guard.
package app.sync;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public class GuardedExecutor {
  public final SynchronizationGuard guard;

  public GuardedExecutor(SynchronizationGuard guard) {
    this.guard = guard;
  }

  public <T> T runGuarded(SynchronizationGuard.CriticalSection<T> block) {
    return guard.runCriticalSection(block);
  }
}
