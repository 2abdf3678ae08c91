package app.ringtone.coroutines

/**
 * The whole fetched result goes to popular.postValue, with no merging with earlier values.
 */
suspend fun MainViewModel.loadLatest() = popular.postValue(ringtoneService.fetchTags())
