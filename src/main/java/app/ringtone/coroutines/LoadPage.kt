/*
 * Appends the next page of one category to pageTones; pageCount is shared and never reset here, so
 * changing index continues the count.
 */
package app.ringtone.coroutines

suspend fun MainViewModel.loadPage(index: Int) {
    // Caps at five pages. The counter rises before the fetch, so a failed fetch still uses up a
    // page.
    if (pageCount >= 5) return
    pageCount += 1

    val newList = ringtoneService.fetchRingtonesByCategory(
        category = index,
        page = pageCount
    )
    pageTones.postValue(pageTones.value.orEmpty() + newList)
}
