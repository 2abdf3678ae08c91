// Stand-in name for the datatransport Priority.
package app.priority

typealias EventPriority = com.google.android.datatransport.Priority
