// Stand-in name for the datatransport SynchronizationGuard.CriticalSection.
package app.sync

typealias GuardedBlock = com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection<Any?>
