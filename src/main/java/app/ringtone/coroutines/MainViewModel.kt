/*
 * Holds the list state of the main screens as LiveData plus the page counters that the load
 * extensions read and raise. Network calls go through the RingtoneService of AppComponent and
 * favourites through the DAO of the application's database; both are fetched through getters on
 * every access rather than stored. Writes are launched on Dispatchers.IO in viewModelScope, so
 * they are cancelled when the view model is cleared.
 */
package app.ringtone.coroutines

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import briretix.RingtoneService
import com.solrelio.ringtonesmusicdownload.MyApplication
import com.solrelio.ringtonesmusicdownload.models.Model_Category
import com.solrelio.ringtonesmusicdownload.models.Model_RingTone
import com.solrelio.ringtonesmusicdownload.models.Model_Tags
import data.AppComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Lists of the main screens; the load functions are the extensions in this package. */
class MainViewModel(val appComponent: AppComponent) : ViewModel() {
    val ringtoneService: RingtoneService get() = appComponent.ringtoneService
    /**
     * Casts the application to MyApplication; reading the lazy value opens the database on first
     * use.
     */
    internal val toneDao get() = (appComponent.application as MyApplication).lazyDatabase.value.toneDao()

    /**
     * Caps only the created and downloads lists; loadPage and loadSearch use their own limit of
     * five.
     */
    val maxPages = 3
    var createdPage = 0
    var downloadsPage = 0
    var pageCount = 0
    var searchPage = 0

    /** The "created" list (Home tab). */
    val createdTones = MutableLiveData<List<Model_RingTone>>()
    /** The "downloads" list (Latest tab). */
    val downloadsTones = MutableLiveData<List<Model_RingTone>>()
    /** The pages of one category (RingToneListActivity). */
    val pageTones = MutableLiveData<List<Model_RingTone>>()
    /** The search pages of one tag (RingToneTagListActivity). */
    val searchTones = MutableLiveData<List<Model_RingTone>>()
    /** The categories (Categories tab). */
    val categories = MutableLiveData<List<Model_Category>>()
    /** The tags (Popular tab). */
    val tags = MutableLiveData<List<Model_Tags>>()
    /** The favourites, straight from Room. */
    val ringtones: LiveData<List<Model_RingTone>> by lazy { toneDao.getAll() }

    /** Loads the next page of "created" or "downloads". */
    fun loadList(type: String) {
        // Each call loads one page; calling again while a load runs can raise the counter twice.
        viewModelScope.launch(Dispatchers.IO) { loadByType(type) }
    }

    /** Returns id when the ringtone is a favourite, else 0. Runs on the caller's thread. */
    fun findFavoriteId(id: Int): Int = toneDao.findId(id)

    /**
     * Fire and forget: the caller gets no result, and removeTone switches to IO again inside.
     */
    fun deleteTone(id: Int) {
        viewModelScope.launch(Dispatchers.IO) { removeTone(id) }
    }
}
