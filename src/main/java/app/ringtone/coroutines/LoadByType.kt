/*
 * Fetches the next page of a typed ringtone list and appends it to the matching LiveData. Each
 * type has its own page counter in the view model, capped by maxPages; at the cap the call returns
 * without fetching. postValue lets it run off the main thread, as loadList runs it on
 * Dispatchers.IO.
 */
package app.ringtone.coroutines

suspend fun MainViewModel.loadByType(type: String) {
        val page: Int
        // Only "created" and "downloads" are handled; any other type does nothing.
        when (type) {
            "created" -> {
                page = createdPage
                // The counter rises before the fetch; from 0 with maxPages 3, pages 1, 2 and 3 are
                // requested.
                if (page < maxPages) {
                    createdPage = page + 1
                } else return
                // If this fetch throws, the counter has already moved, so that page is not
                // requested again.
                val newList = ringtoneService.fetchRingtonesByType(
                    type = type,
                    page = createdPage
                )
                // Later pages are appended to a new list, so the adapter sees a changed list.
                createdTones.postValue(createdTones.value.orEmpty() + newList)
            }
            "downloads" -> {
                // Same counter rule as the created branch, using downloadsPage.
                page = downloadsPage
                if (page < maxPages) {
                    downloadsPage = page + 1
                } else return
                val newList = ringtoneService.fetchRingtonesByType(
                    type = type,
                    page = downloadsPage
                )
                downloadsTones.postValue(downloadsTones.value.orEmpty() + newList)
            }
        }
    }
