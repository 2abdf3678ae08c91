/*
 * Bundles many callback interfaces into one class, where kind and the untyped target and argument
 * decide what each callback does. onComplete, then(Task), execute and create branch on kind and
 * cast target and argument to fit. handle, apply, accept, onCancel and then(Any?) do not branch
 * and always use the same casts. Across the callbacks, the class loads stored events with their
 * metadata, deletes events or records dropped ones, records fetch status in preferences, caches a
 * config container, registers an item, cancels a transition, and builds library-version or traced
 * components. The remote-config completion writes shared Constants fields and starts an
 * interstitial ad load.
 */
package app.ringtone.task

import app.callback.RegistryCallback
import app.continuation.TaskLambda
import app.eventstore.DatabaseFunction
import app.eventstore.EventDatabase
import app.eventstore.MetadataEntry
import app.executor.SimpleExecutor
import app.extractors.VersionExtractor
import app.fetch.ConfigCache
import app.fetch.ConfigContainer
import app.fetch.FetchHandler
import app.messaging.IntentHandler
import app.messaging.MessagingRequests
import app.model.RegisteredItem
import app.registry.Registration
import app.registry.Registry
import app.remoteconfig.FetchThrottledException
import app.remoteconfig.RemoteSettings
import app.ringtone.ads.AdCompletionHandler
import app.ringtone.utils.Constants
import app.version.LibraryVersion

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import android.os.Trace

import androidx.core.os.CancellationSignal
import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import androidx.transition.Transition

import ads.topon.InterstitialAdListener
import com.anythink.interstitial.api.ATInterstitial
import com.google.android.gms.common.util.PlatformVersion
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.solrelio.ringtonesmusicdownload.R
import com.solrelio.ringtonesmusicdownload.view.Activities.SplashActivity

import java.util.Date

// kind selects which of the callbacks this instance performs
class TaskDispatcher(val kind : Int, val target : Any, val argument : Any)
    : SynchronizationGuard.CriticalSection<Any?>, Continuation<Any?, Any?>, OnCompleteListener<Any?>, DatabaseFunction,
    ComponentFactory<Any?>, SuccessContinuation<Any?, Any?>, RegistryCallback, CancellationSignal.OnCancelListener, Deferred.DeferredHandler<Any?> {

    /**
     * Kind 2 hands the argument Intent to the target handler. Any other kind reads target as
     * RemoteSettings and argument as SplashActivity and acts only on success; a failed task
     * changes nothing and loads no ad.
     */
    override fun onComplete(p0: Task<Any?>) {

        when(kind) {
            2-> (target as IntentHandler).handle(argument as Intent)
            else -> {
                val configRequest = target as RemoteSettings
                val act = argument as SplashActivity
                if (p0.isSuccessful()) {
                    configRequest.activate()
                    // activate() is called before these reads. The three values are stored in
                    // shared Constants fields for later readers.
                    Constants.MultipleAdsCount = configRequest.getString("multipleClickAd")
                    Constants.BASE_URL = configRequest.getString("ringtone_base_url")
                    Constants.MY_URL = configRequest.getString("ringtone_url")
                    val placementId = act.getString(R.string.tt_interstitial_placementId)
                    val adCallback = AdCompletionHandler(act, 1)
                    val mInterstitialAd = ATInterstitial(act, placementId)
                    // The listener is attached before load() so it is already in place when the
                    // load reports back.
                    mInterstitialAd.setAdListener(InterstitialAdListener(placementId, mInterstitialAd, act, adCallback, 0))
                    mInterstitialAd.load()

                }
            }
        }
    }

    /**
     * The same provider is passed to target first and then to argument; both must be
     * DeferredHandler instances or the cast fails.
     */
    override fun handle(p0: Provider<Any?>) {
        (target as Deferred.DeferredHandler<Any?>).handle(p0)
        (argument as Deferred.DeferredHandler<Any?>).handle(p0)
    }

    /**
     * This loads up to loadBatchSize events, requested priority first, then the other priorities
     * in Priority order until the batch is full. For example, with a batch of 200 and 150
     * found, the next priority is asked for 50.
     */
    override fun apply(p0: Any?): Any {
        val database = p0 as SQLiteDatabase
        val dbFunction = target as EventDatabase
        val config = dbFunction.config
        val link = config.loadBatchSize
        val request = argument as TransportContext
        // events is extended with addAll and later edited through a ListIterator, so loadEvents
        // must return a mutable list.
        val events = dbFunction.loadEvents(database, request, link)
        // Fill the rest of the batch with events of the other priorities
        for (priority in Priority.values()) {
            // The requested priority is skipped because it was loaded first. The break stops
            // queries as soon as the batch is full, so the priorities after that point are never
            // read.
            if (priority != request.priority) {
                val remaining = config.loadBatchSize - events.size
                if (remaining <= 0) {
                    break
                }
                events.addAll(dbFunction.loadEvents(database, request.withPriority(priority), remaining))
            }
        }
        val hashMap = HashMap<Long, MutableSet<MetadataEntry>>()
        // For events with ids 3, 7 and 9 this builds "event_id IN (3,7,9)". A comma is added only
        // between ids, and with no events the clause is "event_id IN ()".
        val stringBuilder = StringBuilder("event_id IN (")
        for (index in events.indices) {
            stringBuilder.append(events[index].id)
            if (index < events.size - 1) {
                stringBuilder.append(',')
            }
        }
        stringBuilder.append(')')
        val cursor: Cursor = database.query(
            "event_metadata", arrayOf("event_id", "name", "value"), stringBuilder.toString(), null, null, null, null)
        try {
            while(cursor.moveToNext()) {
                val eventId = cursor.getLong(0)
                // Groups the metadata rows by event id, creating the set for an id on its first
                // row.
                var entries = hashMap[eventId]
                if (entries == null) {
                    entries = HashSet()
                    hashMap[eventId] = entries
                }
                entries.add(MetadataEntry(cursor.getString(1), cursor.getString(2)))
            }
        } finally {
            cursor.close()
        }
        // ListIterator.set replaces each entry in place, so batch order is kept, and events with
        // no metadata rows are left as loaded.
        val iterator = events.listIterator()
        while(iterator.hasNext()) {
            val storedEvent = iterator.next()
            if (!hashMap.containsKey(storedEvent.id)) {
                continue
            }
            val builder = storedEvent.event.toBuilder()
            val eventId = storedEvent.id
            for (entry in hashMap[eventId]!!) {
                builder.addMetadata(entry.name, entry.value)
            }
            val rebuilt = builder.build()
            // The stored id and transport context are kept and only the event body is replaced by
            // the one carrying the metadata.
            iterator.set(PersistedEvent.create(eventId, storedEvent.transportContext, rebuilt))
        }
        return events
    }

    override fun then(p0: Task<Any?>): Any? {
        if (kind == 3) {
            // For kind 3 the task's result must be a non-null Int. When it equals 402 on Android O
            // or later, a new dispatch is chained and returned; otherwise p0 is returned
            // unchanged.
            if (PlatformVersion.isAtLeastO() && (p0.result as Int?)!! == 402) {
                val context = target as Context
                val googlePlayServicesAvailabilityHelper = argument as Intent
                return MessagingRequests.dispatch(context, googlePlayServicesAvailabilityHelper).continueWithTask(SimpleExecutor(0), TaskLambda(16))
            } else {
                return p0
            }
        } else if (kind == 4) {
            val jobType = target as MessagingRequests
            val jobDescription = argument as String
            // Kind 4 removes this description's pending entry while holding the MessagingRequests
            // instance's monitor, then passes p0 through untouched.
            synchronized(jobType) { jobType.pendingRequests.remove(jobDescription)
                return p0 }
        } else if (kind == 8) {
            val throttle = target as FetchHandler
            val excludedPayloadTypes = argument as HashMap<*, *>
            return throttle.fetch(p0, 0L, excludedPayloadTypes)
        } else {
            // The default kind records the fetch outcome under the metadata lock. Success writes
            // status -1 plus the creation time in milliseconds, a FetchThrottledException writes
            // 2, and any other exception writes 1.
            val throttle = target as FetchHandler
            val creationTimeMs = argument as Date
            if (p0.isSuccessful()) {
                val metadata = throttle.metadata
                synchronized(metadata.lock) {
                    metadata.prefs
                        .edit()
                        .putInt("last_fetch_status", -1)
                        .putLong("last_fetch_time_in_millis", creationTimeMs.time)
                        .apply()
                    return p0
                }
            } else {
                // A task that is not successful but carries no exception returns here without
                // writing any status.
                val result: Exception = p0.exception ?: return p0
                return if (result is FetchThrottledException) {
                    val metadata = throttle.metadata
                    synchronized(metadata.lock) {
                        metadata.prefs.edit().putInt("last_fetch_status", 2).apply()
                        p0
                    }
                } else {
                    val metadata = throttle.metadata
                    synchronized(metadata.lock) {
                        metadata.prefs.edit().putInt("last_fetch_status", 1).apply()
                        p0
                    }
                }
            }
        }
    }

    /**
     * The result is always null. Kind 0 deletes stored events by id, and the emptiness check means
     * no statement is built for an empty list. Other kinds record one dropped-event count per map
     * entry.
     */
    override fun execute(): Any? {
        var executionId:Int
        if (kind ==0){
            val dbFunction = (target as TaskContext).eventStore as EventDatabase
            val list = argument as Iterable<*>

            if (list.iterator().hasNext()) {
                val sql = "DELETE FROM events WHERE _id in " + EventDatabase.toIdList(list)
                dbFunction.getDatabase().compileStatement(sql).execute()
            }
        }else{
            val databaseV2 = target as TaskContext
            val jobInfoEvents = argument as HashMap<*, *>
            var jobId:Long
            for ((key, value1) in jobInfoEvents) {
                // Each map value must be an Int count and each key a String name, otherwise the
                // casts throw partway through the loop, after earlier entries have already been
                // recorded.
                executionId = value1 as Int
                jobId = executionId.toLong()
                val jobName = key as String
                val reason = LogEventDropped.Reason.INVALID_PAYLOD
                databaseV2.metricsCounter.recordLogEventDropped(jobId, reason, jobName)
            }
        }
        return null
    }

    override fun accept(p0: Registry) {
        val transportRegistry = target as Registration
        val transport = argument as RegisteredItem
        // The argument item is registered under the key of the target registration.
        p0.register(transportRegistry.key, transport)
    }

    override fun onCancel() {
        // Transition.cancel() is protected, so it is reached by reflection.
        Transition::class.java.getDeclaredMethod("cancel").apply { isAccessible = true }.invoke(target as Transition)
        (argument as Runnable).run()
    }

    /**
     * p0 is ignored. Under the cache's lock a completed task holding the container is stored, and
     * a second, separate completed task with the same container is returned.
     */
    override fun then(p0: Any?): Task<Any?> {
        val cache = target as ConfigCache
        val container = argument as ConfigContainer
        synchronized(cache) {
            cache.cachedTask = Tasks.forResult(container)
        }
        return Tasks.forResult(container)
    }

    override fun create(p0: ComponentContainer): Any? {
        when(kind){
            6-> {
                val applicationContext = p0.get(Context::class.java) as Context
                // The extractor's kind picks the value: 5 gives targetSdkVersion, 6 gives
                // minSdkVersion, 7 gives a device form factor, and anything else gives the
                // installer package name. A missing value becomes "".
                var S = when ((argument as VersionExtractor).kind) {
                    5 -> applicationContext.applicationInfo?.targetSdkVersion?.toString() ?: ""
                    6 -> applicationContext.applicationInfo?.minSdkVersion?.toString() ?: ""
                    7 -> {
                        val currentApiVersion = Build.VERSION.SDK_INT
                        // The first matching feature wins, checked in the order tv, watch, auto,
                        // then embedded, which is checked only on O or later.
                        when {
                            applicationContext.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEVISION) -> "tv"
                            applicationContext.packageManager.hasSystemFeature(PackageManager.FEATURE_WATCH) -> "watch"
                            applicationContext.packageManager.hasSystemFeature(PackageManager.FEATURE_AUTOMOTIVE) -> "auto"
                            currentApiVersion >= Build.VERSION_CODES.O &&
                                    applicationContext.packageManager.hasSystemFeature(PackageManager.FEATURE_EMBEDDED) -> "embedded"
                            else -> ""
                        }
                    }
                    else -> applicationContext.packageManager.getInstallerPackageName(applicationContext.packageName)?.let { installerPackageName ->
                        installerPackageName.replace(' ', '_').replace('/', '_')
                    } ?: ""
                }

                return LibraryVersion(target as String, S)

            }
            else->{
                val componentName = target as String
                val tracey = argument as Component<Any?>
                try {
                    // The component's own factory runs inside a trace section named after target,
                    // and the finally block ends the section even when the factory throws.
                    Trace.beginSection(componentName)
                    return tracey.factory.create(p0)
                } finally {
                    Trace.endSection()
                }
            }
        }
    }
}
