package app.ringtone.coroutines

import com.solrelio.ringtonesmusicdownload.MyApplication
import com.solrelio.ringtonesmusicdownload.database.MyAppDataBase
import com.solrelio.ringtonesmusicdownload.models.Model_RingTone

/**
 * Writes the caller's object as given, including its isPlaying value, unlike saveTone, which
 * writes a copy.
 */
suspend fun MainViewModel.updateTone(tone: Model_RingTone) {
    ((appComponent.application as MyApplication).lazyPrimary.value as MyAppDataBase).toneDao().run {
        update(tone)
    }
}
