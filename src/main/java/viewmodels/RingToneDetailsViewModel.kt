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
 * The categories of one ringtone (details) and its rating (related), each loaded from the server.
 */
class RingToneDetailsViewModel(application: Application) : AndroidViewModel(application) {
    val details = MutableLiveData<List<Model_Category>>()
    val related = MutableLiveData<Model_Rate>()

    fun loadRingtoneDetails(id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            details.postValue(getApplication<MyApplication>().appComponent.ringtoneService.fetchCategory(id))
        }
    }

    fun loadRingtoneRelated(id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            related.postValue(getApplication<MyApplication>().appComponent.ringtoneService.fetchRate(id))
        }
    }
}
