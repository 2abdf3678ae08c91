// Stand-in for the datatransport Uploader's private event store and health-metrics store, which
// TaskDispatcher.execute uses, and of its context, guard, scheduler and upload step, which
// RingtoneSetTask kind 0 uses.
package app.ringtone.task;

import android.content.Context;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public class TaskContext {
  public final EventStore eventStore;
  public final ClientHealthMetricsStore metricsCounter;
  public Context context;
  public SynchronizationGuard guard;
  public WorkScheduler scheduler;
  public Uploader uploader;

  public TaskContext(EventStore eventStore, ClientHealthMetricsStore metricsCounter) {
    this.eventStore = eventStore;
    this.metricsCounter = metricsCounter;
  }

  /** Sends the event's batch to its backend and records the outcome. */
  public void upload(TransportContext event, int attempt) {
    uploader.logAndUpdateState(event, attempt);
  }
}
