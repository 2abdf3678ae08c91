/*
 * Appends the next search page for title s to searchTones, keeping earlier results; postValue
 * allows calling it from a background coroutine.
 */
package app.ringtone.coroutines

suspend fun MainViewModel.loadSearch(s: String) {
        val page: Int = searchPage
        // Five pages at most. searchPage is not reset here, so it carries over when s changes.
        if (page < 5) searchPage = page + 1
        else return
        val newList = ringtoneService.searchRingtones(
            title = s,
            page = searchPage
        )
        searchTones.postValue(searchTones.value.orEmpty() + newList)
    }
