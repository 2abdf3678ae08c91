/*
 * Deletes on Dispatchers.IO, so callers may invoke it from any dispatcher.
 */
package app.ringtone.coroutines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Removes the favourite whose id is id.
 */
suspend fun MainViewModel.removeTone(id: Int) = withContext(Dispatchers.IO) {
    toneDao.deleteById(id)
}
