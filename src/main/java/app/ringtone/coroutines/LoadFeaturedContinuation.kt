package app.ringtone.coroutines

/**
 * The whole fetched result goes to sectionItems.postValue, with no merging with earlier values. A
 * failed request posts nothing.
 */
suspend fun MainViewModel.loadFeatured() { runCatching { sectionItems.postValue(ringtoneService.fetchCategories()) } }
