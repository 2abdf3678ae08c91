package app.ui

import app.ringtone.coroutines.MainViewModelFactory
import com.solrelio.ringtonesmusicdownload.MyApplication
import com.solrelio.ringtonesmusicdownload.view.Activities.MainActivity
import kotlin.jvm.internal.Lambda

class MainActivityFactory(val activity: MainActivity, val indext: Int) :
    Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        // indext picks the product: 0 makes a new MainViewModelFactory, 1 returns the store, and any
        // other value returns the creation extras.
        return when (indext) {
            0 -> {
                MainViewModelFactory((activity.application as MyApplication).appComponent)
            }

            1 -> activity.viewModelStore

            else -> activity.defaultViewModelCreationExtras
        }
    }
}
