// Stand-in name for the datatransport LogEventDropped.Reason.
package app.metrics

typealias DropReason = com.google.android.datatransport.runtime.firebase.transport.LogEventDropped.Reason
