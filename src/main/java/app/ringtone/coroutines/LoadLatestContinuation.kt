package app.ringtone.coroutines

/**
 * The whole fetched result goes to tags.postValue, with no merging with earlier values.
 */
suspend fun MainViewModel.loadLatest() = tags.postValue(ringtoneService.fetchTags())
