package app.ringtone.coroutines

/**
 * The whole fetched result goes to tags.postValue, with no merging with earlier values.
 */
suspend fun MainViewModel.loadTags() = tags.postValue(ringtoneService.fetchTags())
