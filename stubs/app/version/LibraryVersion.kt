// Stand-in for firebase-common's package-private LibraryVersion.create: the same value, taken from
// the public LibraryVersionComponent (whose factory ignores the container).
package app.version

import com.google.firebase.platforminfo.LibraryVersionComponent

fun LibraryVersion(name: String, version: String): Any? = LibraryVersionComponent.create(name, version).factory.create(null)
