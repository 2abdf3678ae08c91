// Stand-in name for the datatransport SynchronizationException, thrown when the guard cannot be
// taken.
package app.sync

typealias TaskException = com.google.android.datatransport.runtime.synchronization.SynchronizationException
