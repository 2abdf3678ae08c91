/*
 * Updates the row matching tone on the caller's dispatcher; it does no thread switch itself.
 */
package app.ringtone.coroutines

import com.solrelio.ringtonesmusicdownload.models.Model_RingTone

/**
 * Writes the caller's object as given, including its isPlaying value, unlike saveTone, which
 * writes a copy.
 */
suspend fun MainViewModel.updateTone(tone: Model_RingTone) {
    toneDao.run {
        update(tone)
    }
}
