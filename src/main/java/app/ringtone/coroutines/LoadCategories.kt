package app.ringtone.coroutines

/**
 * The whole fetched result goes to categories.postValue, with no merging with earlier values.
 */
suspend fun MainViewModel.loadCategories() = categories.postValue(ringtoneService.fetchCategories())
