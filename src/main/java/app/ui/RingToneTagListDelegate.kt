package app.ui

import app.ringtone.coroutines.MainViewModelFactory
import com.solrelio.ringtonesmusicdownload.MyApplication
import com.solrelio.ringtonesmusicdownload.view.Activities.RingToneTagListActivity

/** Supplies the view model factory (0), the view model store (1) or the default creation extras. */
class RingToneTagListDelegate(private val activity: RingToneTagListActivity, private val kind: Int) : () -> Any {
    /**
     * Each call with kind 0 creates a fresh MainViewModelFactory; kind 1 returns the activity's store;
     * any other kind returns its creation extras.
     */
    override operator fun invoke(): Any =
        when (kind) {
            0 -> MainViewModelFactory((activity.application as MyApplication).appComponent)
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
}
