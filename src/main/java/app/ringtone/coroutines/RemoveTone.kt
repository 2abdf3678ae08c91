package app.ringtone.coroutines

import com.solrelio.ringtonesmusicdownload.MyApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Removes the favourite whose id is id.
 */
suspend fun MainViewModel.removeTone(id: Int) = withContext(Dispatchers.IO) {
    (appComponent.application as MyApplication).lazyDatabase.value.toneDao().deleteById(id)
}
