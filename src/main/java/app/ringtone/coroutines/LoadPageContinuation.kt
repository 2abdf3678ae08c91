package app.ringtone.coroutines

import com.solrelio.ringtonesmusicdownload.models.Model_RingTone

suspend fun MainViewModel.loadPage(index: Int) {
    // Caps at five pages. The counter rises before the fetch, so a failed fetch still uses up a
    // page.
    if (pageCount >= 5) return
    pageCount += 1

    val newList = ringtoneService.fetchRingtonesByCategory(
        category = index,
        page = pageCount
    )
    if (pageTones.d() == null) pageTones.j(newList) else
        (pageTones.d() as ArrayList<Model_RingTone>).run {
            addAll(newList)
            pageTones.j(this)
        }
}
