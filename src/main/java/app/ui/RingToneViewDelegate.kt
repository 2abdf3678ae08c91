package app.ui

import app.ringtone.coroutines.MainViewModel2
import com.solrelio.ringtonesmusicdownload.MyApplication
import com.solrelio.ringtonesmusicdownload.view.Activities.RingToneViewActivity

/** Supplies the view model factory (0), the view model store (1) or the default creation extras. */
class RingToneViewDelegate(private val activity: RingToneViewActivity, private val kind: Int) : () -> Any {
    /**
     * Kind 0 yields a new MainViewModel2 per call, reading lazySecondary.value; kind 1 the store;
     * every other kind the default creation extras.
     */
    override operator fun invoke(): Any =
        when (kind) {
            0 -> MainViewModel2((activity.application as MyApplication).lazySecondary.value)
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
}
