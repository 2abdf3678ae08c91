package app.ui

import app.ringtone.coroutines.MainViewModelFactory
import com.solrelio.ringtonesmusicdownload.MyApplication
import com.solrelio.ringtonesmusicdownload.view.Activities.RingToneViewActivity

/** Supplies the view model factory (0), the view model store (1) or the default creation extras. */
class RingToneViewDelegate(private val activity: RingToneViewActivity, private val kind: Int) : () -> Any {
    /**
     * Kind 0 yields a new MainViewModelFactory per call, reading appComponent; kind 1 the store;
     * every other kind the default creation extras.
     */
    override operator fun invoke(): Any =
        when (kind) {
            0 -> MainViewModelFactory((activity.application as MyApplication).appComponent)
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
}
