package app.ringtone.coroutines

import com.solrelio.ringtonesmusicdownload.models.Model_RingTone

suspend fun MainViewModel.loadSearch(s: String) {
        val page: Int = searchPage
        // Five pages at most. searchPage is not reset here, so it carries over when s changes.
        if (page < 5) searchPage = page + 1
        else return
        val newList = ringtoneService.searchRingtones(
            title = s,
            page = searchPage
        )
        if (searchTones.d() == null) searchTones.j(newList) else
            (searchTones.d() as ArrayList<Model_RingTone>).run {
                addAll(newList)
                searchTones.j(this)
            }
    }
