package app.ui

import app.ringtone.coroutines.MainViewModelFactory
import com.solrelio.ringtonesmusicdownload.MyApplication
import com.solrelio.ringtonesmusicdownload.view.Activities.RingToneListActivity

/** Supplies the view model factory (0), the view model store (1) or the default creation extras. */
class RingToneListDelegate(private val activity: RingToneListActivity, private val kind: Int) : () -> Any {
    /**
     * Kind 0 builds a new MainViewModelFactory on every call from appComponent; kinds other than
     * 0 and 1 return the default creation extras.
     */
    override operator fun invoke(): Any =
        when (kind) {
            0 -> MainViewModelFactory((activity.application as MyApplication).appComponent)
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
}
