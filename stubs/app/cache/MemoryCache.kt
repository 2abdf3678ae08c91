// Stand-in for the app's inlined memory cache: androidx's LruCache of 16 entries.
package app.cache

import androidx.collection.LruCache

class MemoryCache : LruCache<Any, Any>(16)
