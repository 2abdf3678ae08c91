/*
 * Each load launches its own coroutine on Dispatchers.IO in viewModelScope, so it is cancelled
 * when the view model is cleared, and posts the server's answer to its LiveData. postValue hands
 * the value to the main thread; if two results arrive before that runs, only the later one is
 * delivered. Overlapping loads settle in completion order rather than call order.
 */
package viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solrelio.ringtonesmusicdownload.MyApplication
import com.solrelio.ringtonesmusicdownload.models.Model_Category
import com.solrelio.ringtonesmusicdownload.models.Model_Rate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The categories of one ringtone and its rating, each loaded from the server.
 */
class RingToneDetailsViewModel(application: Application) : AndroidViewModel(application) {
    val categories = MutableLiveData<List<Model_Category>>()
    val rating = MutableLiveData<Model_Rate>()

    fun loadCategories(id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            categories.postValue(getApplication<MyApplication>().appComponent.ringtoneService.fetchCategory(id))
        }
    }

    fun loadRating(id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            rating.postValue(getApplication<MyApplication>().appComponent.ringtoneService.fetchRate(id))
        }
    }
}
