// Stand-in for the datatransport Uploader's offline lambda: under the guard, it schedules the
// event's next attempt.
package app.ringtone.task

import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard

class FetchTask(val task: TaskContext, val event: TransportContext, val attempt: Int) : SynchronizationGuard.CriticalSection<Any?> {
    override fun execute(): Any? {
        task.scheduler.schedule(event, attempt + 1)
        return null
    }
}
