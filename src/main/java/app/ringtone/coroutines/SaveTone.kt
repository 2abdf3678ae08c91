/*
 * Stores a ringtone as a favourite by inserting a copy whose isPlaying is false, so playback state
 * is never written to the database. It does no thread switch of its own; callers launch it on
 * Dispatchers.IO.
 */
package app.ringtone.coroutines

import com.solrelio.ringtonesmusicdownload.models.Model_RingTone

suspend fun MainViewModel.saveTone(tone: Model_RingTone) {
        // A fresh copy is written so that clearing isPlaying never alters the caller's object.
        val ringTone = Model_RingTone(
            id = tone.id,
            title = tone.title,
            size = tone.size,
            isReview = tone.isReview,
            isPremium = tone.isPremium,
            downloads = tone.downloads,
            isTrusted = tone.isTrusted,
            user = tone.user,
            userid = tone.userid,
            description = tone.description,
            tags = tone.tags,
            duration = tone.duration,
            type = tone.type,
            extension = tone.extension,
            ringtone = tone.ringtone,
            userimage = tone.userimage,
            created = tone.created
        )
        // isPlaying is not among the copied arguments and is set separately here.
        ringTone.isPlaying = false
        // toneDao is read through the view model's getter, which looks up the database on every
        // call.
        toneDao.run {
            // Inserts the copy, replacing a row with the same id.
            insert(ringTone)
        }
    }
