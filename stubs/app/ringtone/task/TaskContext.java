// Stand-in for the datatransport Uploader's private event store and health-metrics store, which
// TaskDispatcher.execute uses.
package app.ringtone.task;

import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

public class TaskContext {
  public final EventStore eventStore;
  public final ClientHealthMetricsStore metricsCounter;

  public TaskContext(EventStore eventStore, ClientHealthMetricsStore metricsCounter) {
    this.eventStore = eventStore;
    this.metricsCounter = metricsCounter;
  }
}
