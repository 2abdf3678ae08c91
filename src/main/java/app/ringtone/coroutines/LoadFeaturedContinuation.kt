package app.ringtone.coroutines

/**
 * The whole fetched result goes to sectionItems.postValue, with no merging with earlier values.
 */
suspend fun MainViewModel.loadFeatured() = sectionItems.postValue(ringtoneService.fetchCategories())
