// Stand-in names for firebase-components' Deferred.DeferredHandler and Provider.
package app.inject

typealias DeferredHandler = com.google.firebase.inject.Deferred.DeferredHandler<Any?>
typealias DeferredProvider = com.google.firebase.inject.Provider<Any?>
