package app.ringtone.coroutines

/**
 * The whole fetched result goes to popular.postValue, with no merging with earlier values. A failed
 * request posts nothing.
 */
suspend fun MainViewModel.loadLatest() { runCatching { popular.postValue(ringtoneService.fetchTags()) } }
