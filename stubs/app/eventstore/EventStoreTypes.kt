// Stand-ins for datatransport's SQLiteEventStore internals that TaskDispatcher reads: the store
// (its batch size, per-priority event query and database) and a metadata row.
package app.eventstore

import android.database.sqlite.SQLiteDatabase
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent

abstract class EventDatabase : EventStore {
    class Config(val loadBatchSize: Int)

    abstract val config: Config

    abstract fun getDatabase(): SQLiteDatabase

    abstract fun loadEvents(db: SQLiteDatabase, request: TransportContext, limit: Int): MutableList<PersistedEvent>

    companion object {
        // For example "(3,7,9)".
        fun toIdList(events: Iterable<*>): String = events.joinToString(",", "(", ")") { (it as PersistedEvent).id.toString() }
    }
}

class MetadataEntry(val name: String, val value: String)
