package app.ringtone.coroutines

import com.solrelio.ringtonesmusicdownload.models.Model_RingTone

suspend fun MainViewModel.loadCategory(type: String) {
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
                val newList = ringtoneService.fetchRingtonesByType(
                    type = type,
                    page = createdPage
                )
                // Later pages are appended in place to the held list.
                if (createdTones.d() == null) createdTones.j(newList) else
                    (createdTones.d() as ArrayList<Model_RingTone>).run {
                        addAll(newList)
                        createdTones.j(this)
                    }
            }
            "downloads" -> {
                page = downloadsPage
                if (page < maxPages) {
                    downloadsPage = page + 1
                } else return
                val newList = ringtoneService.fetchRingtonesByType(
                    type = type,
                    page = downloadsPage
                )
                if (downloadsTones.d() == null) downloadsTones.j(newList) else
                    (downloadsTones.d() as ArrayList<Model_RingTone>).run {
                        addAll(newList)
                        downloadsTones.j(this)
                }
            }
        }
    }
