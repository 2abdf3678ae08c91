package app.ringtone.coroutines

/**
 * The whole fetched result goes to categories.j, with no merging with earlier values.
 */
suspend fun MainViewModel.loadFeatured() = categories.j(ringtoneService.fetchCategories())
