package app.ringtone.coroutines

/**
 * The whole fetched result goes to tags.j, with no merging with earlier values.
 */
suspend fun MainViewModel.loadLatest() = tags.j(ringtoneService.fetchTags())
