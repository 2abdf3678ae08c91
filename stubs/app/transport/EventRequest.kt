// Stand-in name for the datatransport TransportContext (an event's backend, extras and priority),
// under the name RingtoneSetTask uses.
package app.transport

typealias EventRequest = com.google.android.datatransport.runtime.TransportContext
