package app.ringtone.coroutines

import com.solrelio.ringtonesmusicdownload.MyApplication
import com.solrelio.ringtonesmusicdownload.database.MyAppDataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Removes the favourite whose id is time.
 */
suspend fun MainViewModel.refreshTones(time: Int) = withContext(Dispatchers.IO) {
    ((appComponent.application as MyApplication).lazyPrimary.value as MyAppDataBase).toneDao().deleteById(time)
}
