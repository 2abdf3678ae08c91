package app.ringtone.coroutines

import com.solrelio.ringtonesmusicdownload.MyApplication
import com.solrelio.ringtonesmusicdownload.models.Model_RingTone

/**
 * Writes the caller's object as given, including its isPlaying value, unlike saveTone, which
 * writes a copy.
 */
suspend fun MainViewModel.updateTone(tone: Model_RingTone) {
    (appComponent.application as MyApplication).lazyDatabase.value.toneDao().run {
        update(tone)
    }
}
